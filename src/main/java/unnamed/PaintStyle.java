/*
 * Fill and stroke paints, each with a flag saying whether it applies.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintStyle {
    public boolean hasFill;
    public boolean hasStroke;
    public Paint fillPaint;
    public Paint strokePaint;
}
