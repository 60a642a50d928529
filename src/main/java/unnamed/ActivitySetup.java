/*
 * Adds the keep-screen-on flag to an activity's window so the display stays awake.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivitySetup {
    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
