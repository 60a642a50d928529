/*
 * LinkedHashMap whose put, putAll, remove and clear throw UnsupportedOperationException while the
 * mutable flag is false, and whose put and putAll reject null keys and values. EMPTY_MAP is a
 * shared frozen instance, and mutableCopy returns an editable copy. equals compares byte[] values
 * by content, and hashCode hashes byte[] keys and values by content, so maps holding equal arrays
 * compare alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {

    /**
     * Only the no-argument constructor and mutableCopy set this to true; otherwise it stays false.
     */
    public boolean mutable;

    public static final ImmutableLinkedMap EMPTY_MAP = new ImmutableLinkedMap();

    static {
        EMPTY_MAP.mutable = false;
    }

    public ImmutableLinkedMap() {
        super();
        mutable = true;
    }

    /**
     * Leaves mutable false, so the guarded methods reject changes to this copy.
     */
    public ImmutableLinkedMap(Map m) {
        super(m);
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty map yields a fresh instance instead of a copy; either way the result is mutable and
     * has its own entry table.
     */
    public ImmutableLinkedMap mutableCopy() {
        ImmutableLinkedMap dup;
        if (isEmpty()) {
            dup = new ImmutableLinkedMap();
        } else {
            dup = new ImmutableLinkedMap(this);
            dup.mutable = true;
        }
        return dup;
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        if (!isEmpty()) {
            return super.entrySet();
        } else {
            return Collections.EMPTY_SET;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }

        Map other = (Map) o;
        if (this == other) {
            return true;
        }

        if (size() != other.size()) {
            return false;
        }

        // Values are compared only after the size and key checks pass: byte[] pairs by content,
        // anything else with equals, which assumes non-null values as put and putAll enforce.
        for (Object element : entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            if (!other.containsKey(key)) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums keyHash XOR valueHash per entry, so the result does not depend on insertion order.
        int h = 0;
        for (Object element : entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            int keyHash;
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                keyHash = hashCode((byte[]) key);
                // A zero array hash is turned into 1; e.g. an empty array hashes to its length 0
                // and then counts as 1.
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            int valueHash;
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                valueHash = hashCode((byte[]) value);
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = value.hashCode();
            }
            h += keyHash ^ valueHash;
        }
        return h;
    }

    // Content hash of a byte array, seeded with its length.
    private static int hashCode(byte[] bytes) {
        int length = bytes.length;
        int h = length;
        for (int i = 0; i < length; i++) {
            // E.g. {1, 2}: start at 2, then 2*31+1 = 63, then 63*31+2 = 1955.
            h = h * 31 + bytes[i];
        }
        return h;
    }

    // Keys and values may not be null.
    private static Object checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        return super.put(checkNotNull(key), checkNotNull(value));
    }

    @Override
    public void putAll(Map t) {
        checkMutable();
        // Every entry is checked before any is inserted, so a null anywhere leaves the map
        // unchanged.
        for (Object obj : t.keySet()) {
            checkNotNull(obj);
            checkNotNull(t.get(obj));
        }
        super.putAll(t);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
