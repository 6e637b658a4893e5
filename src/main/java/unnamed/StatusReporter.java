package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Told of the outcome of a sign-in call: its new token and user, a failure status, or a failed
 * connection.
 */
public interface StatusReporter {
    void completeAuth(RequestMessage tokenMessage, ResponseMessage user);

    void handleStatus(Status status);

    void onConnectionFailed(ConnectionFailure failure);
}
