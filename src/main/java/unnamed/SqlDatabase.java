/*
 * Opens the document store's SQLite file at schema version 1 and creates four tables on first
 * open: mutation queues per user, mutation batches keyed by user and batch id, an index from
 * document path to batch, and targets. query and execute both run on the writable database, and
 * references hands out the one ReferenceDelegate this object owns.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The local document store's SQLite database and its schema.
public final class SqlDatabase extends SQLiteOpenHelper {
    public final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

    public SqlDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_stream_token BLOB)");
        db.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))");
        db.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
        db.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version INTEGER, "
                + "limbo_free_version INTEGER, resume_token BLOB, sequence_number INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SqlQuery query(String sql) {
        return new SqlQuery(getWritableDatabase(), sql);
    }

    public final void execute(String sql, Object... args) {
        getWritableDatabase().execSQL(sql, args);
    }

    public final ReferenceDelegate references() {
        return referenceDelegate;
    }
}
