/*
 * Mutable holder of one view group, which is null until it is set.
 */
package yads;

import android.view.ViewGroup;

public final class ViewPropertyDelegate {
    public ViewGroup value;
}
