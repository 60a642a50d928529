/*
 * Holds the entry list it was given, the same List object, without copying.
 */
package unnamed;

import java.util.List;

public final class QualifiedNameTable {
    public final List entries;

    public QualifiedNameTable(List entries) {
        this.entries = entries;
    }
}
