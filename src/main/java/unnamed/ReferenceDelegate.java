/*
 * release only adds the key to a set, so releasing equal keys twice leaves one entry.
 */
package unnamed;

import java.util.HashSet;

// Keeps the documents no view references any more, for the garbage collector.
public final class ReferenceDelegate {
    public final HashSet orphaned = new HashSet();

    public final void release(DocKey key) {
        orphaned.add(key);
    }
}
