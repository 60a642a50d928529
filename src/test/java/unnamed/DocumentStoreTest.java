/*
 * Tests a SQL-backed mutation queue and document store against a fresh database made for each
 * test. addBatch writes a mutation batch as protobuf bytes, together with the row that links a
 * document to that batch. Rejecting a batch through DispatchingFunction deletes it and returns the
 * documents rebuilt from what remains. DispatchRunnable op 23 saves a stream token, and op 24
 * applies view changes to the local references and persists the target's limbo-free version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentStoreTest {
    /**
     * Each test instance creates its own database, so the rows written in one test do not reach
     * another.
     */
    final SqlDatabase db = new SqlDatabase(RuntimeEnvironment.getApplication(), null);

    void addBatch(int batchId, String path, String value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        // Field 1 holds the document path and field 2 its value.
        output.writeString(1, path);
        output.writeString(2, value);
        output.flush();
        // Values follow the tables' column order: user ID, batch ID, then the encoded mutation.
        db.execute("INSERT INTO mutations VALUES (?, ?, ?)", "u", batchId, bytes.toByteArray());
        // Values follow the tables' column order: user ID, document path, then batch ID.
        db.execute("INSERT INTO document_mutations VALUES (?, ?, ?)", "u", path, batchId);
    }

    byte[] blob(String sql) {
        Cursor cursor = db.getReadableDatabase().rawQuery(sql, null);
        // Returns the first column of the first row, or null when the query finds no rows.
        byte[] value = cursor.moveToFirst() ? cursor.getBlob(0) : null;
        cursor.close();
        return value;
    }

    @Test
    public void rejectingABatchRemovesItAndReturnsItsDocuments() throws Exception {
        addBatch(1, "rooms/a", "first");
        addBatch(2, "rooms/a", "second");
        ResourceKey remote = new ResourceKey();
        remote.documents.put(new DocKey("rooms/a"), "remote");
        MutationStore store = new MutationStore(new SqlMutationQueue(db, "u"), remote);
        // The second argument is the batch ID to reject, here 2.
        HashMap documents = (HashMap) new DispatchingFunction(store, 2, 0).get();
        // With batch 2 gone, rooms/a shows batch 1's value "first" rather than "remote".
        assertEquals("first", documents.get(new DocKey("rooms/a")));
        // A null blob means the row for batch 2 was deleted.
        assertEquals(null, blob("SELECT mutations FROM mutations WHERE batch_id = 2"));
    }

    @Test
    public void rejectingAMissingBatchFails() {
        MutationStore store = new MutationStore(new SqlMutationQueue(db, "u"), new ResourceKey());
        // Batch 7 was never added, so the rejection fails with an AssertionError rather than
        // returning.
        AssertionError error = assertThrows(AssertionError.class, () -> new DispatchingFunction(store, 7, 0).get());
        assertEquals("Attempt to reject nonexistent batch!", error.getMessage());
    }

    @Test
    public void streamTokenIsSaved() {
        new DispatchRunnable(23, new DocumentStore(db, "u"), ByteString.copyFromUtf8("t1")).run();
        // The token's UTF-8 bytes are stored in the queue row for user "u".
        assertEquals("t1", new String(blob("SELECT last_stream_token FROM mutation_queues WHERE uid = 'u'")));
    }

    @Test
    public void viewChangesMoveReferencesAndPersistTheTarget() {
        DocumentStore store = new DocumentStore(db, "u");
        // Target 3 is registered with a version stamp of 400, the value expected in the database
        // below.
        store.targetsById.put(3, new TargetInfo("q", 3, 1, 0, new VersionStamp(400), new VersionStamp(0), ByteString.copyFromUtf8("r"), 0));
        DocKey a = new DocKey("rooms/a");
        DocKey b = new DocKey("rooms/b");
        // The empty key set that both changes build on; plus() is chained to add keys to it.
        SortedKeySet none = new SortedKeySet((java.util.Comparator) null);
        ArrayList changes = new ArrayList(Arrays.asList(
                new ViewChange(3, none.plus(a).plus(b), none, true),
                new ViewChange(3, none, none.plus(b), false)));
        new DispatchRunnable(24, store, changes).run();
        // Only a remains referenced once both changes are applied.
        assertEquals(1, store.localViewRefs.byKey.items.size());
        assertEquals(a, ((DocReference) store.localViewRefs.byTarget.items.first()).key);
        // b, no longer referenced by a view, is recorded as orphaned in the persistence
        // references.
        assertTrue(store.persistence.references().orphaned.contains(b));
        Cursor cursor = db.getReadableDatabase().rawQuery("SELECT limbo_free_version FROM targets WHERE target_id = 3", null);
        assertTrue(cursor.moveToFirst());
        // The target row stores 400, the version the target was registered with.
        assertEquals(400, cursor.getLong(0));
        cursor.close();
    }

    @Test
    public void viewChangeForAnUnknownTargetFails() {
        // Target 9 was never put in targetsById.
        ViewChange change = new ViewChange(9, new SortedKeySet((java.util.Comparator) null), new SortedKeySet((java.util.Comparator) null), false);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new DispatchRunnable(24, new DocumentStore(db, "u"), new ArrayList(Arrays.asList(change))).run());
        // The message names the unknown target ID.
        assertEquals("Can't set limbo-free snapshot version for unknown target: 9", error.getMessage());
    }
}
