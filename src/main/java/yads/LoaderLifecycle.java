/*
 * Tells whether loads may still report: always when there is no activity, otherwise until the
 * activity starts finishing.
 */
package yads;

import android.app.Activity;

public final class LoaderLifecycle {
    // null when the loads are bound to the application only
    public final Activity activity;

    public LoaderLifecycle(Activity activity) {
        this.activity = activity;
    }

    public final boolean isAlive() {
        return activity == null || !activity.isFinishing();
    }
}
