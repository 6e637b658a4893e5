package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Status helpers of the Play services clients.
 */
public final class StatusUtils {
    private StatusUtils() {
    }

    /** A failed remote call as a REMOTE_EXCEPTION status naming the exception. */
    public static Status fromRemoteException(RemoteException e) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
