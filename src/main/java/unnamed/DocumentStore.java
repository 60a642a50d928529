/*
 * Bundles the SQL persistence with a per-user mutation queue, a target store, targets indexed by
 * id and local view references, and decides when a target's changed metadata must be written back.
 */
package unnamed;

import android.util.SparseArray;

public final class DocumentStore {
    // A resume token older than this is written out even when nothing else changed.
    public static final long TOKEN_MAX_AGE_SECONDS = 300;

    public final SqlDatabase persistence;
    public final MutationLog mutations;
    public final TargetStore targetStore;
    public final SparseArray targetsById = new SparseArray();
    public final ReferenceTracker localViewRefs = new ReferenceTracker();

    public DocumentStore(SqlDatabase persistence, String uid) {
        this.persistence = persistence;
        this.mutations = new SqlMutationQueue(persistence, uid);
        this.targetStore = new TargetStore(persistence);
    }

    /**
     * True when the old entry has no resume token yet, or when either the snapshot version or the
     * limbo-free version has moved ahead by at least TOKEN_MAX_AGE_SECONDS; e.g. 100s then 400s is
     * a gap of 300 and persists, while 100s then 399s does not.
     */
    public static boolean shouldPersist(TargetInfo previous, TargetInfo updated, Object change) {
        return previous.token.isEmpty()
                || updated.version.seconds - previous.version.seconds >= TOKEN_MAX_AGE_SECONDS
                || updated.limboFreeVersion.seconds - previous.limboFreeVersion.seconds >= TOKEN_MAX_AGE_SECONDS;
    }
}
