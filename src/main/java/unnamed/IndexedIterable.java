/*
 * Iterator over the indexes from position up to but not including size; next passes each index
 * once to iteratorAt and then advances. A start at or past size yields nothing; e.g. size 3 and
 * position 1 yield iteratorAt(1) then iteratorAt(2).
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Walks the indexes from position up to size.
public abstract class IndexedIterable implements Iterator {
    public final int size;
    public int position;

    public IndexedIterable(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object iteratorAt(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return iteratorAt(position++);
    }
}
