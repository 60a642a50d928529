// Stand-in for DivKit's DynamicCardHeightCalculator.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    /**
     * Ignores its arguments; DivKit's calculator measures tabs through them.
     */
    public DynamicCardHeightCalculator(ViewGroup parent, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeight, HeightCalculatorFactory.GetTabCountFn getTabCount) {
    }
}
