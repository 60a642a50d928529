/*
 * Holds the list it was given, the same List object, not a copy.
 */
package unnamed;

import java.util.List;

public final class StringTable {
    public final List values;

    public StringTable(List values) {
        this.values = values;
    }
}
