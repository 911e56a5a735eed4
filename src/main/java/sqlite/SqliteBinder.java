package sqlite;

import android.database.sqlite.SQLiteProgram;

import app.db.SqlBinder;

/**
 * Binds arguments to a compiled SQLite statement or query.
 */
public final class SqliteBinder implements SqlBinder {
    public final SQLiteProgram sql;

    public SqliteBinder(SQLiteProgram sql) {
        this.sql = sql;
    }
}
