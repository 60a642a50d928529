package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class TextLayoutHolder {
    public static final SerializerCache DEFAULT_CACHE = new SerializerCache(5);
    public final int bufferSize;
    public final TextLayoutParams layout;

    public TextLayoutHolder(SpannableStringBuilder text, Layout.Alignment alignment, float fontSize, int textColor, float strokeWidth, int strokeColor, boolean hasBackground, int backgroundColor, int bufferSize) {
        this.layout = new TextLayoutParams(
            text,
            alignment,
            null,
            null,
            fontSize,
            0,
            textColor,
            strokeWidth,
            strokeColor,
            Integer.MIN_VALUE,
            -3.4028235E38f,
            -3.4028235E38f,
            -3.4028235E38f,
            hasBackground,
            hasBackground ? backgroundColor : -16777216,
            Integer.MIN_VALUE,
            0.0f
        );
        this.bufferSize = bufferSize;
    }
}
