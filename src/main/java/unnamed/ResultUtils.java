package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

/**
 * Two roles: the base of the window-insets controllers (light status and navigation bar icons),
 * and static helpers: checks, byte writes, results that may hold a failure, and running a
 * database block.
 */
public abstract class ResultUtils {
    public abstract void setAppearanceLightStatusBars(boolean light);

    public abstract void setAppearanceLightNavigationBars(boolean light);

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Fills the array from the index to its end. */
    public static void fill(byte[] array, int from, byte value) {
        Arrays.fill(array, from, array.length, value);
    }

    /** Writes the low two bytes of the value at the offset, low byte first. */
    public static void putShort(byte[] bytes, int value, int offset) {
        bytes[offset] = (byte) (value & 0xff);
        bytes[offset + 1] = (byte) ((value >> 8) & 0xff);
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }

    /** Rethrows the failure a result holds, as it is. */
    public static void throwOnFailure(Object result) {
        Throwable error = exceptionOrNull(result);
        if (error != null) {
            ResultUtils.<RuntimeException>sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Runs the block with the database, inside a transaction when asked. Read-only blocks get the
     * readable database.
     */
    public static Object perform(Object database, boolean readOnly, boolean inTransaction, Function1 block) {
        RoomDatabase room = (RoomDatabase) database;
        SupportSQLiteDatabase db = readOnly
                ? room.getOpenHelper().getReadableDatabase()
                : room.getOpenHelper().getWritableDatabase();
        if (!inTransaction) {
            return block.invoke(db);
        }
        return room.runInTransaction(() -> block.invoke(db));
    }
}
