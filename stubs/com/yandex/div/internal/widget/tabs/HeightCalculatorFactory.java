// Stand-in for DivKit's HeightCalculatorFactory.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public interface HeightCalculatorFactory {
    ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup parent, MeasureTabHeightFn measureTabHeight, GetTabCountFn getTabCount);

    /**
     * Empty; DivKit's declares the tab measuring method.
     */
    interface MeasureTabHeightFn {
    }

    interface GetTabCountFn {
    }
}
