/*
 * Builds one media3 subtitle cue from seventeen raw values when constructed and keeps only the
 * finished cue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

import androidx.media3.common.text.Cue;

public final class TextLayoutParams {
    public final Cue cue;

    public TextLayoutParams(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        // Line and text size each go in together with their type argument, so that type decides
        // how the number is read; every other value is set as given.
        Cue.Builder builder = new Cue.Builder().setText(text).setTextAlignment(textAlignment).setMultiRowAlignment(multiRowAlignment)
                .setBitmap(bitmap).setLine(line, lineType).setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType).setSize(size).setBitmapHeight(bitmapHeight).setVerticalType(verticalType).setShearDegrees(shearDegrees);
        // The window colour is set only when windowColorSet is true, so a windowColor of 0 without
        // the flag leaves the builder's default instead of setting colour 0.
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        this.cue = builder.build();
    }
}
