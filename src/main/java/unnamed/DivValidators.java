/*
 * One class serves as a value validator, a list validator and a tab height calculator factory, and
 * kind chooses the rule each method applies. Callers fix kind when they build an instance, then
 * call whichever interface method fits that kind.
 */
package unnamed;

import android.view.ViewGroup;

import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

import java.util.List;

public final class DivValidators implements ValueValidator, ListValidator, DatabaseOpenHelperProvider, HeightCalculatorFactory {
    public final int kind;

    public DivValidators(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 3 and 10 require a Long above zero, and kinds 4, 12 and 18 a Double from 0 to 1
     * inclusive. Kind 11 requires a non-negative Double, and every other kind, listed or not, a
     * non-negative Long. The value's class must match the kind, or the cast throws
     * ClassCastException. Example: kind 3 rejects 0L, while kind 0 accepts it.
     */
    @Override
    public boolean isValid(Object o) {
        switch (this.kind) {
            case 0:
                return ((Long)o).longValue() >= 0;
            case 2:
                return ((Long)o).longValue() >= 0;
            case 3:
                return ((Long)o).longValue() > 0;
            case 4:
                return ((Double)o).doubleValue() >= 0.0 && ((Double)o).doubleValue() <= 1.0;
            case 5:
                return ((Long)o).longValue() >= 0;
            case 6:
                return ((Long)o).longValue() >= 0;
            case 10:
                return ((Long)o).longValue() > 0;
            case 11:
                return ((Double)o).doubleValue() >= 0;
            case 12:
                return ((Double)o).doubleValue() >= 0.0 && ((Double)o).doubleValue() <= 1.0;
            case 13:
                return ((Long)o).longValue() >= 0;
            case 14:
                return ((Long)o).longValue() >= 0;
            case 18:
                return ((Double)o).doubleValue() >= 0.0 && ((Double)o).doubleValue() <= 1.0;
            case 19:
                return ((Long)o).longValue() >= 0;
            case 21:
                return ((Long)o).longValue() >= 0;
            case 22:
                return ((Long)o).longValue() >= 0;
            case 24:
                return ((Long)o).longValue() >= 0;
            case 25:
                return ((Long)o).longValue() >= 0;
            case 26:
                return ((Long)o).longValue() >= 0;
            case 27:
                return ((Long)o).longValue() >= 0;
            case 28:
                return ((Long)o).longValue() >= 0;
            default:
                return ((Long)o).longValue() >= 0;
        }
    }

    @Override
    public boolean isValid(List list) {
        switch (this.kind) {
            case 1:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup parent, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeight, HeightCalculatorFactory.GetTabCountFn getTabCount) {
        // Kind 16 gets a dynamic card height calculator and every other kind a max card height
        // calculator; both receive the same parent and callbacks.
        switch (this.kind) {
            case 16:
                return new DynamicCardHeightCalculator(parent, measureTabHeight, getTabCount);
            default:
                return new MaxCardHeightCalculator(parent, measureTabHeight, getTabCount);
        }
    }
}
