/*
 * Writes a consent error's code and message to the error log.
 */
package unnamed;

import android.util.Log;

public final class ConsentErrorLogger {
    public static void logError(ConsentError error) {
        String msg = "Error code: " + error.errorCode + ", " + error.message;
        Log.e("CONSENT_INFORMATION", msg);
    }
}
