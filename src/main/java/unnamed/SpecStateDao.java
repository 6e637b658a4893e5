/*
 * Runs single-row reads and updates on the workspec table, through ResultUtils.perform against the
 * Room database. getState reads the state column. setState and setEnqueueTime each put one column
 * into ContentValues and share update, which matches rows on the id column.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Reads and writes the state and enqueue time of stored work specs.
 */
public final class SpecStateDao {
    public final RoomDatabase database;

    public SpecStateDao(RoomDatabase database) {
        this.database = database;
    }

    /** The spec's state, or null when there is no such spec. */
    public WorkState getState(String id) {
        return (WorkState) ResultUtils.perform(database, true, false, db -> {
            try (Cursor cursor = ((SupportSQLiteDatabase) db).query("SELECT state FROM workspec WHERE id=?", new Object[]{id})) {
                // The state is stored as its enum ordinal, so a stored 2 maps back to the third
                // WorkState constant. Reordering WorkState changes what stored rows mean. When no
                // row matches, the result is null.
                return cursor.moveToFirst() ? WorkState.values()[cursor.getInt(0)] : null;
            }
        });
    }

    public void setState(WorkState state, String id) {
        ContentValues values = new ContentValues();
        values.put("state", state.ordinal());
        update(values, id);
    }

    public void setEnqueueTime(String id, long time) {
        ContentValues values = new ContentValues();
        values.put("last_enqueue_time", time);
        update(values, id);
    }

    private void update(ContentValues values, String id) {
        // An id with no row updates nothing and raises no error.
        ResultUtils.perform(database, false, true, db -> ((SupportSQLiteDatabase) db).update("workspec", SQLiteDatabase.CONFLICT_NONE, values, "id=?", new Object[]{id}));
    }
}
