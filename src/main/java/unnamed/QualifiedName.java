/*
 * Entries refer to their text and parent only by int index, so they mean nothing apart from the
 * lists those indices point into.
 */
package unnamed;

// One part of a qualified name: its text in the string table, its parent entry (-1 for none).
public final class QualifiedName {
    public final int parentIndex;
    public final int shortNameIndex;
    public final NameKind kind;

    public QualifiedName(int parentIndex, int shortNameIndex, NameKind kind) {
        this.parentIndex = parentIndex;
        this.shortNameIndex = shortNameIndex;
        this.kind = kind;
    }
}
