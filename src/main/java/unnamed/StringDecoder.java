/*
 * decode returns the very String object it was given.
 */
package unnamed;

// The app's hidden-string hook: text passes through unchanged.
public final class StringDecoder {

    public static String decode(String value) {
        return value;
    }
}
