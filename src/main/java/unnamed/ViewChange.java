/*
 * Immutable record of one target's change: the keys added, the keys removed, and whether the
 * change came from the cache.
 */
package unnamed;

public final class ViewChange {
    public final int targetId;
    public final SortedKeySet added;
    public final SortedKeySet removed;
    public final boolean fromCache;

    public ViewChange(int targetId, SortedKeySet added, SortedKeySet removed, boolean fromCache) {
        this.targetId = targetId;
        this.added = added;
        this.removed = removed;
        this.fromCache = fromCache;
    }
}
