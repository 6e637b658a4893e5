package unnamed;

import androidx.room.migration.Migration;

/**
 * A database migration from one schema version to the next.
 */
public abstract class VersionMigration extends Migration {
    public VersionMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
