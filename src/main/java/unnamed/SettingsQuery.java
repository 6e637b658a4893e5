/*
 * Reads the events table for one transport inside the transaction that SettingsStore.execute
 * opens. Kind 0 answers whether any event exists, and any other kind returns the payload blobs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A query of the stored events of one transport, by kind: 0 whether any is waiting, 1 the
 * waiting payloads, oldest first.
 */
public final class SettingsQuery {
    public final SettingsStore store;
    public final SettingsBlock block;
    public final int kind;

    public SettingsQuery(SettingsStore store, SettingsBlock block, int kind) {
        this.store = store;
        this.block = block;
        this.kind = kind;
    }

    public Object apply(SQLiteDatabase db) {
        String[] args = {block.name};
        // The transport name is bound as a parameter. LIMIT 1 stops at the first match, and
        // moveToFirst yields a Boolean that is false when there are no rows.
        if (kind == 0) {
            try (Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE transport_name = ? LIMIT 1", args)) {
                return cursor.moveToFirst();
            }
        }
        ArrayList<byte[]> payloads = new ArrayList<>();
        // Ascending timestamp_ms puts the oldest payload first. No rows give an empty list, and
        // try-with-resources closes the cursor.
        try (Cursor cursor = db.rawQuery("SELECT payload FROM events WHERE transport_name = ? ORDER BY timestamp_ms", args)) {
            while (cursor.moveToNext()) {
                payloads.add(cursor.getBlob(0));
            }
        }
        return payloads;
    }
}
