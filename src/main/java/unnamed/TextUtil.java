/*
 * Appends both strings to the given builder and returns all of its text, including anything
 * already in it.
 */
package unnamed;

public final class TextUtil {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
