package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

/**
 * A statement about one work spec, run on the work database: kind 1 asks whether all its
 * prerequisites succeeded, kind 8 deletes its progress record.
 */
public final class IdQuery implements Function1<Object, Object> {
    public final String id;
    public final int kind;

    public IdQuery(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) database;
        if (kind == 1) {
            try (Cursor cursor = db.query("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=?)", new Object[]{id, WorkState.SUCCEEDED.ordinal()})) {
                return cursor.moveToFirst() && cursor.getInt(0) != 0;
            }
        }
        return db.delete("workprogress", "work_spec_id=?", new Object[]{id});
    }
}
