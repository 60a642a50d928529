/*
 * Posts the callback to the main handler instead of running it inline, so start returns first and
 * the callback runs on a later pass of that handler's loop.
 */
package unnamed;

import android.app.Activity;

// Shows the start-up ad, if there is one, and calls back when it is over.
public final class ControllerHelper {
    public final Activity activity;

    public ControllerHelper(Activity activity) {
        this.activity = activity;
    }

    public void start(PlayerCallback callback) {
        // no ad network is built in: nothing to show
        MapReader.mainHandler.post(callback);
    }
}
