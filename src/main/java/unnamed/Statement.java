/*
 * Wraps an SQLiteDatabase in a bind-then-step API. The bind methods fill args, and the first step
 * either opens a cursor over those arguments or runs the statement once. A query's cursor stays
 * open across steps, and getLong reads its current row until close drops it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.ArrayList;

/**
 * A prepared SQL statement with its arguments bound by 1-based index. step() runs it: a query
 * moves to its next row (false past the last), anything else runs once.
 */
public final class Statement {
    private final SQLiteDatabase database;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean done;

    public Statement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /**
     * Pads args with nulls up to index, so bindLong(3, 7) on an empty list gives [null, null, 7].
     * Unbound gaps stay null, and index must be at least 1.
     */
    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public final void bindLong(int index, long value) {
        bind(index, value);
    }

    public final void bindText(int index, String value) {
        bind(index, value);
    }

    public final void bindBlob(byte[] value, int index) {
        bind(index, value);
    }

    public final boolean step() {
        String verb = sql.trim().toUpperCase(java.util.Locale.ROOT);
        if (verb.startsWith("SELECT") || verb.startsWith("PRAGMA") || verb.startsWith("WITH")) {
            // Arguments are read once, when the cursor is made; binds after that take effect only
            // after close.
            if (cursor == null) {
                String[] text = new String[args.size()];
                for (int i = 0; i < text.length; i++) {
                    Object arg = args.get(i);
                    text[i] = arg == null ? null : String.valueOf(arg);
                }
                cursor = database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver,
                            String editTable, SQLiteQuery query) {
                        // Rebinds each byte[] argument as a blob at its 1-based position, in place
                        // of the text form passed in text.
                        for (int i = 0; i < args.size(); i++) {
                            Object arg = args.get(i);
                            if (arg instanceof byte[]) {
                                query.bindBlob(i + 1, (byte[]) arg);
                            }
                        }
                        return new SQLiteCursor(driver, editTable, query);
                    }
                }, sql, text, null);
            }
            return cursor.moveToNext();
        }
        // done makes execSQL run at most once; later steps just return false.
        if (!done) {
            database.execSQL(sql, args.toArray());
            done = true;
        }
        return false;
    }

    public final long getLong(int column) {
        return cursor.getLong(column);
    }

    public final void close() {
        // Dropping the cursor lets the next step run the query again from its first row.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
