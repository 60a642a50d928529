/*
 * Forwards hasNext and next; remove is not overridden, so Iterator's default throws
 * UnsupportedOperationException and a SortedKeySet can't be changed through it.
 */
package unnamed;

import java.util.Iterator;

public final class SetIterator implements Iterator {
    public final Iterator inner;

    public SetIterator(Iterator inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
