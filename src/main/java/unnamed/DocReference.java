/*
 * Pairs a document key with the int id of the target that refers to it.
 */
package unnamed;

public final class DocReference {
    public final DocKey key;
    public final int targetId;

    public DocReference(DocKey key, int targetId) {
        this.key = key;
        this.targetId = targetId;
    }
}
