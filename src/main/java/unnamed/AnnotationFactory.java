/*
 * Builds the named arguments of a Deprecated annotation as a map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnnotationFactory {
    // A Deprecated annotation as its arguments by name; none without the types to hold it.
    public static Map deprecated(LazyMember.Types types, String message, String replaceWith, String level) {
        if (types == null) {
            return null;
        }
        // LinkedHashMap keeps insertion order, so iteration yields message, then replaceWith, then
        // level; null values are stored as given.
        Map arguments = new LinkedHashMap();
        arguments.put("message", message);
        arguments.put("replaceWith", replaceWith);
        arguments.put("level", level);
        return arguments;
    }
}
