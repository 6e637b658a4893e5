package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * A failed call with its Play services status.
 */
public final class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }

    public StatusException(int statusCode) {
        super(new Status(statusCode));
    }
}
