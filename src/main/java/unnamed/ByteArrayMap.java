/*
 * Holds cache content metadata as an immutable map from string keys to byte arrays and builds new
 * instances by applying ContentMetadataMutations. withUpdates copies the current map, applies
 * removals and then edits, and turns each edited value into bytes. When nothing changed it returns
 * the same instance. equals and hashCode compare array contents rather than array identity, so two
 * maps with equal bytes under equal keys are equal, and the hash is cached after it is first
 * computed.
 */
package unnamed;

import androidx.media3.datasource.cache.ContentMetadataMutations;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ByteArrayMap implements MetadataView {
    public static final ByteArrayMap EMPTY = new ByteArrayMap(Collections.emptyMap());
    /**
     * Zero means not yet computed, so a map whose real hash sums to zero is recomputed on every
     * call.
     */
    public int cachedHash;
    public final Map values;

    public ByteArrayMap(Map map) {
        // Wraps the given map in a read-only view without copying it, so the passed map must not
        // change afterwards; withUpdates always passes a fresh HashMap.
        this.values = Collections.unmodifiableMap(map);
    }

    /**
     * Compares contents: the sizes must match, then every key of map1 must map in map2 to an array
     * with equal bytes. A key absent from map2 yields null, which never equals a non-null array.
     */
    public static boolean valuesEqual(Map map1, Map map2) {
        if (map1.size() != map2.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
            byte[] value1 = (byte[]) entry.getValue();
            byte[] value2 = (byte[]) map2.get(entry.getKey());
            if (!Arrays.equals(value1, value2)) {
                return false;
            }
        }
        return true;
    }

    public final ByteArrayMap withUpdates(ContentMetadataMutations changes) {
        HashMap combinedMap = new HashMap(this.values);
        // Removals are applied before edits, so a key that is both removed and edited ends up with
        // its edited value.
        List removals = Collections.unmodifiableList(new ArrayList(changes.getRemovedValues()));
        for (int i = 0; i < removals.size(); i++) {
            combinedMap.remove(removals.get(i));
        }
        HashMap additions = new HashMap(changes.getEditedValues());
        // Edited byte arrays are copied so later changes to the caller's arrays cannot alter this
        // map.
        for (Map.Entry entry : (Set<Map.Entry>) additions.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] originalArray = (byte[]) value;
                byte[] copyArray = Arrays.copyOf(originalArray, originalArray.length);
                entry.setValue(copyArray);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) Collections.unmodifiableMap(additions).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            byte[] byteVal;
            // Long values become 8 bytes in big-endian order, so 5L becomes 00 00 00 00 00 00 00
            // 05. Strings become UTF-8 bytes, and any other value type is rejected.
            if (value instanceof Long) {
                byteVal = ByteBuffer.allocate(8).putLong(((Long) value).longValue()).array();
            } else if (value instanceof String) {
                byteVal = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else if (value instanceof byte[]) {
                byteVal = (byte[]) value;
            } else {
                throw new IllegalArgumentException();
            }
            combinedMap.put(key, byteVal);
        }
        // Returning this when the contents are unchanged keeps the existing instance and its
        // cached hash.
        if (valuesEqual(this.values, combinedMap)) {
            return this;
        }
        return new ByteArrayMap(combinedMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (ByteArrayMap.class == obj.getClass()) {
            Map otherValues = ((ByteArrayMap) obj).values;
            return valuesEqual(this.values, otherValues);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            int accumulatedHash = 0;
            for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
                int keyHash = ((String) entry.getKey()).hashCode();
                int valueHash = Arrays.hashCode((byte[]) entry.getValue());
                // Summing per-entry XORs makes the result independent of iteration order, which
                // matches the order-free content equality.
                accumulatedHash += keyHash ^ valueHash;
            }
            this.cachedHash = accumulatedHash;
        }
        return this.cachedHash;
    }
}
