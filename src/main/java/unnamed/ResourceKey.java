/*
 * getAll returns a new map with one entry per distinct requested key.
 */
package unnamed;

import java.util.HashMap;

// The remote documents the store holds: document key -> value.
public final class ResourceKey {
    public final HashMap documents = new HashMap();

    public final HashMap getAll(Iterable keys) {
        HashMap found = new HashMap();
        for (Object key : keys) {
            // A key the store lacks maps to null: asking for a and b when only a is held gives
            // {a=value, b=null}.
            found.put(key, documents.get(key));
        }
        return found;
    }
}
