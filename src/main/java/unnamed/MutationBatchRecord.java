/*
 * A pending write batch: its id and the value it writes for each document key.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class MutationBatchRecord {
    public final int batchId;
    // document key -> value the batch writes
    public final HashMap values;

    public MutationBatchRecord(int batchId, HashMap values) {
        this.batchId = batchId;
        this.values = values;
    }

    public final HashSet keys() {
        // Returns a copy, so callers can change the set without touching values.
        return new HashSet(values.keySet());
    }
}
