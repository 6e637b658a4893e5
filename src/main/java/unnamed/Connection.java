package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open database on which statements are prepared.
 */
public final class Connection {
    public final SQLiteDatabase database;

    public Connection(SQLiteDatabase database) {
        this.database = database;
    }

    public Statement prepare(String sql) {
        return new Statement(database, sql);
    }

    /**
     * Writes one entity through a connection.
     */
    public interface Inserter {
        void dispatch(Connection connection, Object entity);
    }
}
