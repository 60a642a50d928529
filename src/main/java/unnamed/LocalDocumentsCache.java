/*
 * Keeps, for each document key, the mutation batch whose value overlays the remote document.
 * recalculateOverlays rebuilds the entries for the given keys from the queued batches, and
 * getDocuments then reads the remote values and replaces each overlaid key with its batch's value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// The documents as the user sees them: the remote documents with the pending writes laid over them.
public final class LocalDocumentsCache {
    public final ResourceKey documentSource;
    public final SqlMutationQueue mutationQueue;
    public final OverlayCache overlayCache;

    public LocalDocumentsCache(ResourceKey documentSource, SqlMutationQueue mutationQueue, OverlayCache overlayCache) {
        this.documentSource = documentSource;
        this.mutationQueue = mutationQueue;
        this.overlayCache = overlayCache;
    }

    public final void recalculateOverlays(Map documents) {
        // Old overlays for these keys are dropped first, so a key that no batch touches any longer
        // ends up with no overlay.
        overlayCache.overlays.keySet().removeAll(documents.keySet());
        // Later batches overwrite earlier ones for the same key, so the last batch from allBatches
        // that touches a key wins.
        for (Object batch : mutationQueue.allBatches()) {
            for (Object key : ((MutationBatchRecord) batch).keys()) {
                if (documents.containsKey(key)) {
                    overlayCache.overlays.put(key, batch);
                }
            }
        }
    }

    public final HashMap getDocuments(Set keys) {
        HashMap documents = documentSource.getAll(keys);
        for (Object key : keys) {
            MutationBatchRecord batch = (MutationBatchRecord) overlayCache.overlays.get(key);
            if (batch != null) {
                // The batch's value replaces the remote document outright rather than being merged
                // into it.
                documents.put(key, batch.values.get(key));
            }
        }
        return documents;
    }
}
