/*
 * Sets how a window lays out around the display cutout; it takes effect once the attributes are
 * applied to the window.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutCompat {
    public static void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
