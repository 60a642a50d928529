/*
 * A one-argument function object that takes a weak reference to an activity and reports whether
 * that activity is no longer usable.
 */
package yads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import unnamed.LambdaBase;
import unnamed.OneArgFunction;

public final class ActivityAliveFilter extends LambdaBase implements OneArgFunction {
    /**
     * Shared instance; the class keeps no state, so one object can serve every caller.
     */
    public static final ActivityAliveFilter INSTANCE = new ActivityAliveFilter();

    public ActivityAliveFilter() {
        super(1);
    }

    // Yields true when the referenced activity is gone, finishing or destroyed.
    @Override
    public final Object invoke(Object weakActivity) {
        // Throws ClassCastException if the argument is not a WeakReference to an Activity; a
        // cleared reference yields null.
        Activity activity = (Activity) ((WeakReference) weakActivity).get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
