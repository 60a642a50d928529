/*
 * Draws successive text runs along one line, moving the x position forward by each run's measured
 * width.
 */
package unnamed;

import android.graphics.Canvas;

public class TextDrawingRun extends TextRunSink {
    public final TextCanvasHolder holder;

    public float x;
    public float y;

    public TextDrawingRun(TextCanvasHolder textCanvasHolder, float startX, float startY) {
        this.holder = textCanvasHolder;
        this.x = startX;
        this.y = startY;
    }

    @Override
    public void drawRun(String word) {
        TextCanvasHolder textCanvasHolder = this.holder;
        // Fill is drawn before stroke, so the stroke lands on top, and each is drawn only when its
        // flag is set.
        if (textCanvasHolder.canDraw()) {
            if (((PaintStyle) textCanvasHolder.paintStyle).hasFill) {
                ((Canvas) textCanvasHolder.canvas).drawText(word, this.x, this.y, ((PaintStyle) textCanvasHolder.paintStyle).fillPaint);
            }
            if (((PaintStyle) textCanvasHolder.paintStyle).hasStroke) {
                ((Canvas) textCanvasHolder.canvas).drawText(word, this.x, this.y, ((PaintStyle) textCanvasHolder.paintStyle).strokePaint);
            }
        }
        // x advances by the fill paint's width even when nothing is drawn, so skipped runs still
        // take up space. Example: x of 10 and a run 25 wide gives 35.
        this.x = ((PaintStyle) textCanvasHolder.paintStyle).fillPaint.measureText(word) + this.x;
    }
}
