/*
 * Holds the Context and kind number given at construction, both final.
 */
package unnamed;

import android.content.Context;

public final class ResourceDrawableDecoder implements ValueDecoder {
    public final Context context;
    public final int kind;

    public ResourceDrawableDecoder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
