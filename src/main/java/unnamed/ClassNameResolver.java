/*
 * Turns an index into a qualified-name table into text. resolveRecord follows parentIndex links
 * from the entry up to the root (index -1) and sorts each short name, looked up in the string
 * table, into a package list or a class list. It also notes whether any entry on the way is a
 * local class. getQualifiedName joins packages with '/' and classes with '.', and isLocalName
 * reports the local flag. Both rebuild the chain on every call.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class ClassNameResolver implements NameLookup {
    /**
     * Holds the short-name text; QualifiedName.shortNameIndex values index into its values list.
     */
    public final StringTable strings;

    /**
     * Holds the name entries. Each entry points to its enclosing entry through parentIndex, and -1
     * ends the chain.
     */
    public final QualifiedNameTable qualifiedNames;

    /**
     * Both tables are required. A null argument fails in NullChecks before any field is set.
     */
    public ClassNameResolver(StringTable strings, QualifiedNameTable names) {
        NullChecks.checkParameter(strings, "strings");
        NullChecks.checkParameter(names, "qualifiedNames");
        this.strings = strings;
        this.qualifiedNames = names;
    }

    @Override
    public final boolean isLocalName(int index) {
        // True when any entry on the chain has kind ordinal 2, not only the entry at index.
        return ((Boolean) resolveRecord(index).third).booleanValue();
    }

    @Override
    public final String getQualifiedName(int index) {
        // The record holds package parts (first), class parts (second) and the local flag (third),
        // all in root-first order.
        ValueTriple record = resolveRecord(index);
        List packageParts = (List) record.first;
        // Nested class names are joined with '.'. For example, [Map, Entry] gives "Map.Entry".
        String className = CollectionText.join((List) record.second, ".", null, null, null, 62);
        // A name with no package entries has no leading '/' prefix.
        if (packageParts.isEmpty()) {
            return className;
        } else {
            // Packages [kotlin] and classes [Map, Entry] give "kotlin/Map.Entry".
            return CollectionText.join(packageParts, "/", null, null, null, 62) + '/' + className;
        }
    }

    @Override
    public final String getString(int index) {
        String string = (String) strings.values.get(index);
        // Rejects a null slot in the string table instead of returning null to the caller.
        NullChecks.checkExpression(string, "getString(...)");
        return string;
    }

    // Walks the parent chain from index, collecting package and class name parts.
    public final ValueTriple resolveRecord(int i) {
        // Linked lists allow O(1) addFirst, which keeps the root-first order while the walk goes
        // from leaf to root.
        LinkedList packageNames = new LinkedList();
        LinkedList classNames = new LinkedList();
        boolean isLocal = false;
        while (true) {
            // -1 marks the root. A chain that never reaches -1 would loop or fail with an
            // out-of-range index.
            if (i == -1) {
                return new ValueTriple(packageNames, classNames, Boolean.valueOf(isLocal));
            }

            // The entry index and shortNameIndex must be valid positions in their lists, or get
            // throws.
            QualifiedName entry = (QualifiedName) qualifiedNames.entries.get(i);
            String name = (String) strings.values.get(entry.shortNameIndex);
            NameKind kind = entry.kind;
            NullChecks.checkNotNull(kind);
            // Branches use the declaration order of NameKind, so reordering its constants changes
            // how names are sorted.
            int ordinal = kind.ordinal();
            // Ordinal 0 is a class-level part. Prepending it keeps the outer classes before the
            // inner ones.
            if (ordinal == 0) {
                classNames.addFirst(name);
            } else if (ordinal == 1) {
                packageNames.addFirst(name);
            } else if (ordinal == 2) {
                classNames.addFirst(name);
                isLocal = true;
            } else {
                // Any kind beyond the three handled ordinals stops resolution with an exception.
                throw new MissingBranchException(0);
            }
            // Moves to the enclosing entry. For example, entry 2 (Entry, parent 1) leads to entry
            // 1 (Map, parent 0), then to entry 0 (kotlin, parent -1).
            i = entry.parentIndex;
        }
    }
}
