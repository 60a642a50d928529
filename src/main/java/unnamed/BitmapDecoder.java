/*
 * Pairs a Context with a ThemedDrawableResource as a ValueDecoder; the class itself only stores
 * the two.
 */
package unnamed;

import android.content.Context;

public final class BitmapDecoder implements ValueDecoder {
    public final Context context;
    public final ThemedDrawableResource resource;

    public BitmapDecoder(Context context, ThemedDrawableResource resource) {
        this.context = context;
        this.resource = resource;
    }
}
