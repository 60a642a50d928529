/*
 * Touch listener that fills the row with a rounded patch of the colour when it is pressed and
 * clears the fill on every other action.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Fills the server row with the colour while its button is touched.
public final class TouchHighlighter implements View.OnTouchListener {
    public final int color;
    public final View row;

    public TouchHighlighter(int color, View row) {
        this.color = color;
        this.row = row;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Every action except ACTION_DOWN, including a move, sets colour 0, so the highlight also
        // ends on the first move.
        MapReader.setRoundedFill(this.row, 360, action == MotionEvent.ACTION_DOWN ? this.color : 0);
        // Returning false leaves the event unconsumed, so the view still receives its click.
        return false;
    }
}
