package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A store kept in a database: execute runs a query in one transaction.
 */
public abstract class SettingsStore {
    public abstract SQLiteDatabase getDatabase();

    public Object execute(SettingsQuery query) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = query.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
