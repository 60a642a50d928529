/*
 * Read-only List view over an object array; write methods throw, as AbstractList provides.
 */
package unnamed;

import java.util.AbstractList;

// A fixed list over a copy of an array.
public final class ListSource extends AbstractList {
    public final Object[] items;

    /**
     * The constructor keeps the array as given, so later writes to it show through the list; only
     * from clones it first.
     */
    public ListSource(Object[] items) {
        this.items = items;
    }

    public static ListSource from(Object[] items) {
        return new ListSource(items.clone());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
