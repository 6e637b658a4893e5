/*
 * Reads the ids of the work specs whose prerequisite is a given id from the dependency table,
 * inside a call made through the Room database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The dependencies between stored work specs.
 */
public final class DependentsDao {
    public final RoomDatabase database;

    public DependentsDao(RoomDatabase database) {
        this.database = database;
    }

    /** The ids of the specs that wait for the given one. */
    public List<String> getDependents(String id) {
        return (List<String>) ResultUtils.perform(database, true, false, db -> {
            ArrayList<String> ids = new ArrayList<>();
            // The id is bound as a query argument, and try-with-resources closes the cursor even
            // when reading a row throws.
            try (Cursor cursor = ((SupportSQLiteDatabase) db).query("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", new Object[]{id})) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
            // If no row names the id as its prerequisite, the list is empty rather than null.
            return ids;
        });
    }
}
