/*
 * Saves one target as a row of the targets table: its id, its query, two versions as seconds, its
 * token as bytes and its sequence number.
 */
package unnamed;

public final class TargetStore {
    public final SqlDatabase database;

    public TargetStore(SqlDatabase database) {
        this.database = database;
    }

    public final void update(TargetInfo target) {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key, so calling update again
        // for the same target replaces the row instead of failing.
        database.execute("INSERT OR REPLACE INTO targets (target_id, canonical_id, snapshot_version, limbo_free_version, resume_token, sequence_number) VALUES (?, ?, ?, ?, ?, ?)",
                target.id, target.query, target.version.seconds, target.limboFreeVersion.seconds, target.token.toByteArray(), target.sequence);
    }
}
