/*
 * A raw SQL query whose positional arguments are bound when execute runs.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqlQuery {
    public final SQLiteDatabase db;
    public final String sql;
    public Object[] args = {};

    public SqlQuery(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public final void bind(Object... args) {
        this.args = args;
    }

    public final Cursor execute() {
        return db.rawQueryWithFactory((database, driver, table, query) -> {
            for (int i = 0; i < args.length; i++) {
                // SQLite parameter indexes start at 1, hence i + 1; bindObjectToProgram picks the
                // bind type from each value's Java type, so bind("u1", 7) gives ?1 = "u1" and ?2 =
                // 7.
                DatabaseUtils.bindObjectToProgram(query, i + 1, args[i]);
            }
            return new SQLiteCursor(driver, table, query);
        }, sql, null, null);
    }
}
