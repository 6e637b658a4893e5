package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A query over all work specs, run on the work database: the ids of the unfinished ones.
 */
public final class QueryBlock implements Function1<Object, Object> {
    public final int kind;

    public QueryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = ((SupportSQLiteDatabase) database).query("SELECT id FROM workspec WHERE state NOT IN (?, ?, ?)",
                new Object[]{WorkState.SUCCEEDED.ordinal(), WorkState.FAILED.ordinal(), WorkState.CANCELLED.ordinal()})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
