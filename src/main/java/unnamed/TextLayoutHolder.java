/*
 * Builds TextLayoutParams for a text block with a fractional line position and unset sizes, and
 * stores a priority alongside them.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;

import androidx.media3.common.text.Cue;

public final class TextLayoutHolder {
    public static final SerializerCache DEFAULT_CACHE = new SerializerCache(5);
    public final int priority;
    public final TextLayoutParams layout;

    public TextLayoutHolder(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean windowColorSet, int windowColor, int priority) {
        // The line value is read as a fraction of the area. The window color applies only when
        // windowColorSet is true; otherwise it is black, whatever windowColor holds.
        this.layout = new TextLayoutParams(
            text,
            alignment,
            null,
            null,
            line,
            Cue.LINE_TYPE_FRACTION,
            lineAnchor,
            position,
            positionAnchor,
            Cue.TYPE_UNSET,
            Cue.DIMEN_UNSET,
            Cue.DIMEN_UNSET,
            Cue.DIMEN_UNSET,
            windowColorSet,
            windowColorSet ? windowColor : Color.BLACK,
            Cue.TYPE_UNSET,
            0.0f
        );
        this.priority = priority;
    }
}
