/*
 * Turns a possibly null element into an immutable list of zero or one items.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List ofNonNull(Object element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }
}
