// Stand-in for DivKit's ViewPagerFixedSizeLayout (only its HeightCalculator type is used).
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout {
    /**
     * No methods; DivKit's declares the height measuring methods.
     */
    public interface HeightCalculator {
    }
}
