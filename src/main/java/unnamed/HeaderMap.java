/*
 * Header store guarded by its own lock: writes merge under it and snapshot returns a fresh
 * HashMap, so callers can iterate a copy while others write.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HeaderMap {
    public final HashMap values;

    public HeaderMap(int initialCapacity) {
        this.values = new HashMap(initialCapacity);
    }

    public synchronized void setAll(Map headers) {
        this.values.putAll(headers);
    }

    public synchronized Map snapshot() {
        return new HashMap(this.values);
    }
}
