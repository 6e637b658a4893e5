/*
 * Holds the settings used to build a WorkDatabase: context, name, callback lists, executors,
 * journal mode, type converters and migration bookkeeping, with defaults set in the constructor.
 * After construction, only addMigrations and writes to the public mutable fields change its state.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public final Context context;
    public final String name;
    public ViewTouchListener openHelperFactory;
    public boolean writeAheadLogging;
    public final ClassReference databaseType;

    public boolean allowMainThreadQueries;
    public boolean fallbackToDestructiveMigration;
    public final long timeout;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public final ArrayList callbacks;
    public final ArrayList openCallbacks;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public final JournalModeOption journalMode;
    public final CallbackDispatcher2 migrationContainer;
    public final LinkedHashSet migrationPaths;
    public final LinkedHashSet migrationsNotRequired;
    public boolean fallbackToDestructiveMigrationOnDowngrade;
    public final ArrayList typeConverters;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        this.callbacks = new ArrayList();
        this.openCallbacks = new ArrayList();
        // Defaults are AUTOMATIC journal mode and a timeout of -1, with write-ahead logging and
        // destructive migration on downgrade both switched on below.
        this.journalMode = JournalModeOption.AUTOMATIC;
        this.timeout = -1L;
        this.migrationContainer = new CallbackDispatcher2(1);
        this.migrationPaths = new LinkedHashSet();
        this.migrationsNotRequired = new LinkedHashSet();
        this.typeConverters = new ArrayList();
        this.writeAheadLogging = true;
        this.allowDestructiveMigrationOnDowngrade = true;
        this.databaseType = ClassReferences.get(WorkDatabase.class);
    }

    /**
     * Records each migration's start and end version in migrationsNotRequired, then registers
     * every migration with migrationContainer while iterating over a copy of the varargs array.
     * Because the set drops duplicates, a version shared by several migrations is stored once.
     */
    public final void addMigrations(VersionMigration... migrations) {
        for (VersionMigration migration : migrations) {
            this.migrationsNotRequired.add(migration.startVersion);
            this.migrationsNotRequired.add(migration.endVersion);
        }
        CallbackDispatcher2 callbackDispatcher = this.migrationContainer;
        for (VersionMigration migration : Arrays.copyOf(migrations, migrations.length)) {
            callbackDispatcher.addMigration(migration);
        }
    }
}
