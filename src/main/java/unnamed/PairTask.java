package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * A write of a value for one work spec, run on the work database: it stores the output data
 * (first) of the spec (second).
 */
public final class PairTask implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object database) {
        ContentValues values = new ContentValues();
        values.put("output", ((WorkData) first).data.toByteArray());
        return ((SupportSQLiteDatabase) database).update("workspec", SQLiteDatabase.CONFLICT_NONE, values, "id=?", new Object[]{second});
    }
}
