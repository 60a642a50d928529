/*
 * Each call to iterator starts again from the first iterable; elements are pulled lazily, and
 * empty iterables in the array are skipped.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

// The iterables one after another.
public final class ArrayIterableSource implements Iterable {
    public final Iterable[] iterables;

    public ArrayIterableSource(Iterable[] iterables) {
        this.iterables = iterables;
    }

    @Override
    public final Iterator iterator() {
        // The adapter's elements are cast to Iterator, so it must yield one iterator for each
        // source.
        Iterator inputs = new IterableRangeAdapter(this, iterables.length);
        return new Iterator() {
            Iterator current = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                while (!current.hasNext() && inputs.hasNext()) current = (Iterator) inputs.next();
                return current.hasNext();
            }

            @Override
            public Object next() {
                // Calling hasNext first moves current to a non-empty source; past the end it
                // throws, as the Iterator contract requires.
                if (!hasNext()) throw new NoSuchElementException();
                return current.next();
            }
        };
    }
}
