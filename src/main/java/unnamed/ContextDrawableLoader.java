/*
 * Loads a drawable through ResourcesCompat from targetContext's resources; theme may be null for
 * no theme, and an unknown resId throws Resources.NotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class ContextDrawableLoader {
    public static Drawable getDrawable(Context ourContext, Context targetContext, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(targetContext.getResources(), resId, theme);
    }
}
