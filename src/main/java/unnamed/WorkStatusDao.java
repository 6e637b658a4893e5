package unnamed;

import androidx.room.RoomDatabase;

/**
 * The progress records of running work.
 */
public final class WorkStatusDao {
    public final RoomDatabase database;

    public WorkStatusDao(RoomDatabase database) {
        this.database = database;
    }
}
