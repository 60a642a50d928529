/*
 * A Comparator chosen by kind; only kind 5 is handled, and any other throws IllegalStateException
 * on the first compare.
 */
package unnamed;

import java.util.Comparator;

public final class SerializerCache implements Comparator {
    public final int kind;

    public SerializerCache(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 5: // cue layouts by priority, highest first
                // Arguments are swapped: priorities 3 and 7 give Integer.compare(7, 3) = 1, so 3
                // sorts after 7.
                return Integer.compare(((TextLayoutHolder) second).priority, ((TextLayoutHolder) first).priority);
            default:
                throw new IllegalStateException();
        }
    }
}
