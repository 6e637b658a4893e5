package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Gets the database file ready to be sent: the write-ahead log is checkpointed into it, so the
 * single file holds every change.
 */
public final class BackupPreparer {
    public final Context context;
    public final int kind;

    public BackupPreparer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void prepare() {
        File file = context.getDatabasePath("database");
        if (!file.exists()) {
            return;
        }
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor cursor = database.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null)) {
            cursor.moveToFirst();
        }
    }
}
