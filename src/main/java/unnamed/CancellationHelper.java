package unnamed;

import android.os.CancellationSignal;

/**
 * Whether a request was cancelled; a request without a signal never is.
 */
public final class CancellationHelper {
    private CancellationHelper() {
    }

    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
