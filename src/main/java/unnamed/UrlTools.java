/*
 * Joins two strings with no separator, and a null part becomes the text "null".
 */
package unnamed;

public final class UrlTools {
    // The prefix (a proxy) in front of the url.
    public static String combine(String prefix, String url) {
        return prefix + url;
    }
}
