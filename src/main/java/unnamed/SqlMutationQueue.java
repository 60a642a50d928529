/*
 * Reads and deletes one user's mutation batches in SqlDatabase's mutations and document_mutations
 * tables; database and uid come from MutationLog. Batches are protobuf-encoded blobs that
 * decodeBatch turns into maps from path to value.
 */
package unnamed;

import android.database.Cursor;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class SqlMutationQueue extends MutationLog {
    public SqlMutationQueue(SqlDatabase database, String uid) {
        super(database, uid);
    }

    // A batch is stored as pairs of fields: 1 = document path, 2 = the value written to it.
    public final MutationBatchRecord decodeBatch(int batchId, byte[] bytes) {
        HashMap values = new HashMap();
        try {
            CodedInputStream input = CodedInputStream.newInstance(bytes);
            // A zero tag means end of input; the tags' field numbers aren't checked, so position
            // alone decides which string is the path and which the value.
            while (input.readTag() != 0) {
                DocKey key = new DocKey(input.readString());
                input.readTag();
                // A path repeated in one batch keeps only its last value in the map.
                values.put(key, input.readString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MutationBatchRecord(batchId, values);
    }

    public final void removeBatch(MutationBatchRecord batch) {
        // The batch row goes first, then one index row per document key, since document_mutations
        // holds one row per path and batch.
        database.execute("DELETE FROM mutations WHERE uid = ? AND batch_id = ?", uid, batch.batchId);
        for (Object key : batch.keys()) {
            database.execute("DELETE FROM document_mutations WHERE uid = ? AND path = ? AND batch_id = ?", uid, ((DocKey) key).path, batch.batchId);
        }
    }

    public final void checkConsistency() {
        if (!hasRows("SELECT batch_id FROM mutations WHERE uid = ?")) {
            // An empty queue with leftover document_mutations rows for this uid fails the
            // assertion.
            LazyFactory.hardAssert(!hasRows("SELECT path FROM document_mutations WHERE uid = ?"),
                    "Document leak -- detected dangling mutation references when queue is empty.");
        }
    }

    // The user's batches in the order they were written.
    public final ArrayList allBatches() {
        ArrayList batches = new ArrayList();
        SqlQuery query = database.query("SELECT batch_id, mutations FROM mutations WHERE uid = ? ORDER BY batch_id");
        query.bind(uid);
        Cursor cursor = query.execute();
        while (cursor.moveToNext()) {
            batches.add(decodeBatch(cursor.getInt(0), cursor.getBlob(1)));
        }
        cursor.close();
        return batches;
    }

    private boolean hasRows(String sql) {
        SqlQuery query = database.query(sql);
        query.bind(uid);
        Cursor cursor = query.execute();
        // moveToFirst is true only when the query returns at least one row.
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }
}
