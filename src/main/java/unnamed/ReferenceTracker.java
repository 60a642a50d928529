/*
 * byKey orders by key then target id and byTarget by target id then key, so each set groups
 * entries by its first field; DocReference keys must be Comparable.
 */
package unnamed;

import java.util.Comparator;

// The references from targets to documents, sorted both ways.
public final class ReferenceTracker {
    public SortedKeySet byKey = new SortedKeySet(Comparator.comparing((DocReference r) -> r.key).thenComparingInt(r -> r.targetId));
    public SortedKeySet byTarget = new SortedKeySet(Comparator.comparingInt((DocReference r) -> r.targetId).thenComparing(r -> r.key));
}
