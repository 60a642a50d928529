/*
 * Keeps one user's write-stream token and writes it to the mutation_queues table when save is
 * called.
 */
package unnamed;

import com.google.protobuf.ByteString;

// A user's queue of pending writes and the write stream's token.
public class MutationLog {
    public final SqlDatabase database;
    public final String uid;
    public ByteString streamToken = ByteString.EMPTY;

    public MutationLog(SqlDatabase database, String uid) {
        this.database = database;
        this.uid = uid;
    }

    public final void save() {
        // The token is stored as raw bytes. Until a token is set, it is ByteString.EMPTY, saved as
        // an empty array.
        database.execute("INSERT OR REPLACE INTO mutation_queues (uid, last_stream_token) VALUES (?, ?)", uid, streamToken.toByteArray());
    }
}
