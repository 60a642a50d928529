/*
 * Contract for loading a drawable by resource id with a theme and explicit resources, and for
 * releasing it again.
 */
package unnamed;

import android.content.res.Resources;

public interface ThemedDrawableResource {
    Class getResourceClass();

    void releaseDrawable(Object drawable);

    Object loadDrawable(int resId, Resources.Theme theme, Resources explicitResources);
}
