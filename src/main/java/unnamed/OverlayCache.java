/*
 * Maps document keys to the pending batches that write them.
 */
package unnamed;

import java.util.HashMap;

public final class OverlayCache {
    // document key -> the latest pending batch that writes it
    public final HashMap overlays = new HashMap();

    public final void removeOverlaysForBatch(int batchId) {
        // Example: removing batch 7 clears every key whose overlay is batch 7.
        overlays.values().removeIf(batch -> ((MutationBatchRecord) batch).batchId == batchId);
    }
}
