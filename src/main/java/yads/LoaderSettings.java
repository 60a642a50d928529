/*
 * Holds the context that the loader settings are built with.
 */
package yads;

import android.content.Context;

public final class LoaderSettings {
    public final Context context;

    public LoaderSettings(Context context) {
        this.context = context;
    }
}
