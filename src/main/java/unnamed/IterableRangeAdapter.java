/*
 * Indexed iteration over one of two sources, with kind fixed by the constructor used. Kind 0
 * returns the iterator of the array element at an index; kind 1 returns the list element at that
 * index.
 */
package unnamed;

public final class IterableRangeAdapter extends IndexedIterable {
    public final int kind;
    public final Iterable source;

    public IterableRangeAdapter(ArrayIterableSource array, int size) {
        // The range covers size entries and starts at position 0.
        super(size, 0);
        this.kind = 0;
        this.source = array;
    }

    @Override
    public final Object iteratorAt(int index) {
        switch (this.kind) {
            case 0:
                return ((ArrayIterableSource) this.source).iterables[index].iterator();
            default:
                return ((ListSource) this.source).get(index);
        }
    }

    public IterableRangeAdapter(ListSource list, int position) {
        // The range size is the list's size, and it starts at the given position.
        super(list.size(), position);
        this.kind = 1;
        this.source = list;
    }
}
