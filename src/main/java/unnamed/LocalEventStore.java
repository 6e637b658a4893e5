package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/** The local store of analytics events waiting to be sent. */
public final class LocalEventStore {
    public final SQLiteDatabase database;

    public LocalEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** "(1,2,3)" for the ids 1, 2 and 3. */
    public static String toIdList(ArrayList ids) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append(Long.parseLong(String.valueOf(ids.get(i))));
        }
        return builder.append(')').toString();
    }

    /** Adds count to the number of events dropped for reason under logSource. */
    public void write(long count, ErrorType reason, String logSource) {
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)",
                new Object[] {logSource, reason.ordinal()});
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[] {count, logSource, reason.ordinal()});
    }
}
