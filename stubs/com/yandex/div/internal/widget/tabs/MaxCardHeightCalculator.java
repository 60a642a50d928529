// Stand-in for DivKit's MaxCardHeightCalculator.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class MaxCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    /**
     * Ignores its arguments; DivKit's calculator measures tabs through them.
     */
    public MaxCardHeightCalculator(ViewGroup parent, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeight, HeightCalculatorFactory.GetTabCountFn getTabCount) {
    }
}
