/*
 * Runs one of two database jobs on an EventStore, chosen by caseIndex. Case 0 reads
 * log_event_dropped inside a transaction and passes each row to a callback that fills a map and a
 * MetricsBuilder; it returns the DropMetrics that the cursor reader produces. Any other case
 * counts events older than the store's maximum age per transport and records them as dropped for
 * being too old. It then deletes those events and returns how many rows it deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventDropCleanupTask implements ValueSupplier {
   public final int caseIndex;
   public final EventStore store;

   public EventDropCleanupTask(EventStore store, int caseIndex) {
      this.caseIndex = caseIndex;
      this.store = store;
   }

   @Override
   public final Object get() {
      EventStore store = this.store;
      switch (this.caseIndex) {
         case 0: {
            int defaultValue = DropMetrics.defaultValue;
            MetricsBuilder builder = new MetricsBuilder(7);
            builder.header = null;
            builder.entries = new ArrayList<>();
            builder.summary = null;
            builder.namespace = "";
            HashMap map = new HashMap<>();
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();
            DropMetrics metrics;
            try {
               metrics = (DropMetrics) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                     new String[0]), new ExchangeRateCallback(12, store, map, builder));
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return metrics;
         }
         default: {
            // events older than this timestamp are dropped
            long cutoff = store.clock.getTime() - store.config.maxEventAge;
            // Example: time 10000 with maxEventAge 3000 gives a cutoff of 7000, so an event at
            // 6999 is removed and one at 7000 is kept.
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();
            int deleted;
            // Counting, recording and deleting share one transaction and the same cutoff argument,
            // so the recorded counts match the rows removed. If anything throws, endTransaction
            // runs without success and rolls back the delete.
            try {
               String[] args = new String[]{String.valueOf(cutoff)};
               Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

               try {
                  while (cursor.moveToNext()) {
                     int count = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  cursor.close();
               }

               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return deleted;
         }
      }
   }
}
