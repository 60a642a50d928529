package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {

    public boolean mutable;

    public static final ImmutableLinkedMap EMPTY_MAP = new ImmutableLinkedMap();

    static {
        EMPTY_MAP.mutable = false;
    }

    public ImmutableLinkedMap() {
        super();
        mutable = true;
    }

    public ImmutableLinkedMap(Map m) {
        super(m);
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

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

        Map m2 = (Map) o;
        if (this == m2) {
            return true;
        }

        if (size() != m2.size()) {
            return false;
        }

        for (Object i : entrySet()) {
            Map.Entry entry = (Map.Entry) i;
            Object key = entry.getKey();
            if (!m2.containsKey(key)) {
                return false;
            }
            Object value = entry.getValue();
            Object value2 = m2.get(entry.getKey());
            if (value instanceof byte[] && value2 instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) value2)) {
                    return false;
                }
            } else if (!value.equals(value2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (Object i : entrySet()) {
            Map.Entry entry = (Map.Entry) i;
            int keyHash;
            Object key = entry.getKey();
            if (key instanceof byte[]) {
                keyHash = hashCode((byte[]) key);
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
