/*
 * Focus listener that repaints a separate row view, not the view whose focus changed.
 */
package unnamed;

import android.view.View;

// Fills the server row with the colour while its button has focus.
public final class FocusHighlighter implements View.OnFocusChangeListener {
    public final int color;
    public final View row;

    public FocusHighlighter(int color, View row) {
        this.color = color;
        this.row = row;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus sets fill colour 0, which as an ARGB int is fully transparent, keeping the
        // same corner radius.
        MapReader.setRoundedFill(this.row, 360, hasFocus ? this.color : 0);
    }
}
