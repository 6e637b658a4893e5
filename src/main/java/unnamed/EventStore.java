/*
 * Writes transport events and dropped-event counts into the database opened by its schema helper,
 * taking event times from the injected clock. persist adds one row per event. recordDroppedEvents
 * keeps one running total per transport and reason.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

/**
 * The transport event store: keeps events until they are sent and counts the ones dropped.
 */
public final class EventStore extends SettingsStore {
    /** How long an event may wait, in milliseconds. */
    public static final class Config {
        public final long maxEventAge;

        public Config(long maxEventAge) {
            this.maxEventAge = maxEventAge;
        }
    }

    public final Clock clock;
    public final Config config;
    private final EventTransport schema;

    public EventStore(Clock clock, Config config, EventTransport schema) {
        this.clock = clock;
        this.config = config;
        this.schema = schema;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        // Asks the helper for the writable database on every call, so the first call may create or
        // upgrade the schema.
        return schema.getWritableDatabase();
    }

    /** Applies the function to the cursor and closes it. */
    public static Object readCursor(Cursor cursor, Function<Cursor, Object> function) {
        try {
            return function.apply(cursor);
        } finally {
            // Closed in finally, so the cursor is released even when the function throws.
            cursor.close();
        }
    }

    public void persist(String transportName, EventPriority priority, String encoding, byte[] payload) {
        ContentValues values = new ContentValues();
        values.put("transport_name", transportName);
        // Stored in timestamp_ms, so the clock is expected to give milliseconds.
        values.put("timestamp_ms", clock.getTime());
        // The priority is stored as the integer that PriorityMapping gives for it.
        values.put("priority", PriorityMapping.toValue(priority));
        values.put("payload_encoding", encoding);
        values.put("payload", payload);
        getDatabase().insert("events", null, values);
    }

    /** Adds count to the events of the transport dropped for the reason. */
    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
        SQLiteDatabase db = getDatabase();
        String[] key = {transportName, String.valueOf(reason.code)};
        boolean known;
        // The lookup cursor is closed before the write that follows.
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
            known = cursor.moveToFirst();
        }
        // Example: dropping 3 and then 2 events of one transport for one reason first inserts a
        // row holding 3, then updates it to 5. The table's key on log_source and reason allows one
        // row per pair.
        if (known) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? "
                    + "WHERE log_source = ? AND reason = ?", new Object[]{count, transportName, reason.code});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", transportName);
            values.put("reason", reason.code);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
