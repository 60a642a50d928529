/*
 * Wraps an object array whose length becomes size at construction; get indexes the array directly
 * and throws past size. EMPTY is a shared zero-length instance.
 */
package unnamed;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(new Object[0]);
    public final Object[] items;
    public final int size;

    public ItemList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    public Object get(int index) {
        return this.items[index];
    }
}
