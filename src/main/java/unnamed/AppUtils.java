/*
 * toString that never fails on null: null gives an empty string.
 */
package unnamed;

public final class AppUtils {
    public static String asString(Object value) {
        return value == null ? "" : value.toString();
    }
}
