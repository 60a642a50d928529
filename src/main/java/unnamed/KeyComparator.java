/*
 * Orders maps by the string form of one key's value; a missing or null value counts as "", so such
 * maps sort first.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;

public final class KeyComparator implements Comparator<HashMap> {
    public final String key;
    public final int kind;

    public KeyComparator(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public int compare(HashMap first, HashMap second) {
        return MapReader.getString(first, this.key, "").compareTo(MapReader.getString(second, this.key, ""));
    }
}
