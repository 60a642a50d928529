/*
 * Static helpers for creating lazy values and checking conditions.
 */
package unnamed;

public final class LazyFactory {
    // PUBLICATION is the only mode in use: racing threads may each compute, the first value stays.
    public static LazyValue lazy(LazyMode mode, NoArgFunction initializer) {
        return new LazyValue(initializer);
    }

    /**
     * Formats message with String.format only on failure, then throws AssertionError; e.g. ("%d
     * items", 3) gives "3 items".
     */
    public static void hardAssert(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new AssertionError(String.format(message, args));
        }
    }

    /**
     * Formats like hardAssert, but throws IllegalArgumentException, for bad caller input.
     */
    public static void require(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(message, args));
        }
    }
}
