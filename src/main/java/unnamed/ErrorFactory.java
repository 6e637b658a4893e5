package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Builds the errors reported to the sign-in callbacks and the null-value failures.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The status for a sign-in server's error message. */
    public static Status fromMessage(String message) {
        return ErrorMapper.fromMessage(message);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
