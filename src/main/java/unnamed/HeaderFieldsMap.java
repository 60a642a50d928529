/*
 * A mutable copy of a response's header fields, tagged with an int kind, with the null key
 * removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HeaderFieldsMap extends HashMap {
    public final int kind;

    public HeaderFieldsMap(Map headerFields, int kind) {
        super(headerFields);
        this.kind = kind;
        // HttpURLConnection keeps the status line under the null key
        remove(null);
    }
}
