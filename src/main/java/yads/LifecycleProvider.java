/*
 * Binds loads to the owner when the owner is an Activity and to no activity otherwise; the first
 * context is ignored.
 */
package yads;

import android.app.Activity;
import android.content.Context;

public final class LifecycleProvider {
    public static LoaderLifecycle obtain(Context context, Context owner) {
        return new LoaderLifecycle(owner instanceof Activity ? (Activity) owner : null);
    }
}
