/*
 * Growable char buffer that is filled up to position and built into a copy trimmed to that length.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends PrimitiveArrayBuilder {
    public char[] buffer;

    @Override
    public final void ensureCapacity(int required) {
        if (buffer.length < required) {
            // Grows to at least double the length: a length of 8 that needs 9 becomes 16, while
            // needing 20 gives 20.
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    @Override
    public final Object build() {
        // Copies only the first position chars, so later writes to buffer do not change an array
        // already built.
        return Arrays.copyOf(buffer, position);
    }
}
