package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A failed call with its Play services status; unchecked, as the runnables that throw it declare
 * nothing.
 */
public final class StatusException extends RuntimeException {
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + status.getStatusMessage());
        this.status = status;
    }

    public StatusException(int statusCode) {
        this(new Status(statusCode));
    }
}
