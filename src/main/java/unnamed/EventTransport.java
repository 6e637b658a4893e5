/*
 * Defines the three tables of the event store through SQLiteOpenHelper: pending events, dropped
 * counts per source and reason, and a single row holding the last metrics upload time.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The schema of the transport event database: events waiting to be sent, the counts of dropped
 * events and the time of the last metrics upload.
 */
public final class EventTransport extends SQLiteOpenHelper {
    public static final int DB_VERSION = 1;

    public EventTransport(Integer version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, "
                + "timestamp_ms INTEGER NOT NULL, priority INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL)");
        // The composite primary key keeps one count per source and reason, which the
        // update-or-insert in EventStore relies on.
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, "
                + "events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        // Seeds the single state row with the creation time from the system clock.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{System.currentTimeMillis()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade discards pending events and counts, then rebuilds the empty schema.
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS log_event_dropped");
        db.execSQL("DROP TABLE IF EXISTS global_log_event_state");
        onCreate(db);
    }
}
