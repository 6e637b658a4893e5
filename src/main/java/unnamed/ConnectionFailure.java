package unnamed;

import android.app.PendingIntent;

/**
 * Why a Play services client could not connect: the error code and, when the user can fix it,
 * the intent that does.
 */
public final class ConnectionFailure {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionFailure(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }
}
