package unnamed;

import android.database.Cursor;

/**
 * One stored work spec: its id, generation (the version runners compare) and repeat interval.
 */
public final class WorkSpecEntry {
    public final String id;
    public final int generation;
    public final int version;
    public final long intervalDuration;

    public WorkSpecEntry(String id, int generation, long intervalDuration) {
        this.id = id;
        this.generation = generation;
        this.version = generation;
        this.intervalDuration = intervalDuration;
    }

    /** Reads the spec with the given id, or null when there is none. */
    public static WorkSpecEntry read(androidx.sqlite.db.SupportSQLiteDatabase db, String id) {
        try (Cursor cursor = db.query("SELECT id, generation, interval_duration FROM workspec WHERE id=?", new Object[]{id})) {
            return cursor.moveToFirst() ? new WorkSpecEntry(cursor.getString(0), cursor.getInt(1), cursor.getLong(2)) : null;
        }
    }

    public boolean isRepeating() {
        return intervalDuration != 0L;
    }
}
