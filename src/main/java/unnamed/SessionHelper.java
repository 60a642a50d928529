/*
 * Keeps the Activity it was created with for as long as this object lives.
 */
package unnamed;

import android.app.Activity;

public final class SessionHelper {
    public final Activity activity;

    public SessionHelper(Activity activity) {
        this.activity = activity;
    }
}
