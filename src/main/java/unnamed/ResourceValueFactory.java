/*
 * Context-bound factory that picks a decoder by kind. Kind 0 creates a BitmapDecoder with this
 * object as its drawable source, and other kinds create a ResourceDrawableDecoder. As a themed
 * drawable resource it reports Drawable as its class and loads drawables through
 * ContextDrawableLoader. Its release method does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceValueFactory implements ValueDecoderFactory, ThemedDrawableResource {
    public final Context context;
    public final int kind;

    public ResourceValueFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final ValueDecoder createDecoder(ResourceKey info) {
        switch (this.kind) {
            case 0:
                return new BitmapDecoder(this.context, this);
            default:
                return new ResourceDrawableDecoder(this.context, 0);
        }
    }

    @Override
    public final Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public final void releaseDrawable(Object drawable) {
    }

    @Override
    public final Object loadDrawable(int resId, Resources.Theme theme, Resources explicitResources) {
        Context context = this.context;
        // The same context is passed for both context arguments.
        return ContextDrawableLoader.getDrawable(context, context, resId, theme);
    }
}
