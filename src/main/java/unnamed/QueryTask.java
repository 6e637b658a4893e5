package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads a work spec for a processor in one transaction: its tags go into the given list, and
 * the spec itself is the result (null when it is gone).
 */
public final class QueryTask implements Callable<Object> {
    public final int kind;
    public final WorkProcessor processor;
    public final List tags;
    public final String id;

    public QueryTask(int kind, WorkProcessor processor, List tags, String id) {
        this.kind = kind;
        this.processor = processor;
        this.tags = tags;
        this.id = id;
    }

    @Override
    public Object call() {
        SupportSQLiteDatabase db = processor.workDatabase.getOpenHelper().getWritableDatabase();
        try (Cursor cursor = db.query("SELECT tag FROM worktag WHERE work_spec_id=?", new Object[]{id})) {
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
        }
        return WorkSpecEntry.read(db, id);
    }
}
