package unnamed;

import androidx.room.RoomDatabase;

/**
 * Queries over all stored work specs.
 */
public final class WorkSpecQueries {
    public final RoomDatabase database;

    public WorkSpecQueries(RoomDatabase database) {
        this.database = database;
    }
}
