/*
 * Wires a local-documents cache to the given mutation queue and remote documents, and to an
 * overlay cache it creates. The store and that cache share this one overlay cache.
 */
package unnamed;

public final class MutationStore {
    public final SqlMutationQueue mutationQueue;
    public final OverlayCache overlayCache = new OverlayCache();
    public final LocalDocumentsCache localDocuments;

    public MutationStore(SqlMutationQueue mutationQueue, ResourceKey remoteDocuments) {
        this.mutationQueue = mutationQueue;
        this.localDocuments = new LocalDocumentsCache(remoteDocuments, mutationQueue, overlayCache);
    }
}
