/*
 * Each change copies the whole TreeSet, in time linear in its size, and leaves the original as it
 * was.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

// An immutable sorted set: plus and minus return a new set.
public final class SortedKeySet {
    public final TreeSet items;

    public SortedKeySet(Comparator comparator) {
        items = new TreeSet(comparator);
    }

    public SortedKeySet(TreeSet items) {
        // Wraps the given set without copying it, so the caller must not change it afterwards.
        this.items = items;
    }

    public final SortedKeySet plus(Object item) {
        // TreeSet's SortedSet constructor is chosen here, so the copy keeps the comparator.
        TreeSet copy = new TreeSet(items);
        copy.add(item);
        return new SortedKeySet(copy);
    }

    public final SortedKeySet minus(Object item) {
        TreeSet copy = new TreeSet(items);
        copy.remove(item);
        return new SortedKeySet(copy);
    }

    public final Iterator iterator() {
        return new SetIterator(items.iterator());
    }
}
