package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * The backup gate as Dropbox starts it (see SignInHelper), and the billing library's helpers
 * that read a billing result from an activity's result intent and log warnings.
 */
public final class BillingHelper extends SignInHelper {

    public BillingHelper(Context context) {
        super(context);
    }

    public void start(Object owner, Object listener) {
        launch(owner, listener);
    }

    /** A billing response code with its debug message. */
    public static final class Result {
        public final int responseCode;
        public final String debugMessage;

        public Result(int responseCode, String debugMessage) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }
    }

    /** Reads RESPONSE_CODE and DEBUG_MESSAGE; with no intent the result is an error (6). */
    public static Result getResultFromIntent(Intent intent, String tag) {
        if (intent == null) {
            logWarning(tag, "Got null intent!");
            return new Result(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return new Result(6, "");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode;
        if (code == null) {
            logVerbose(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            responseCode = 0;
        } else if (code instanceof Integer) {
            responseCode = (Integer) code;
        } else {
            logWarning(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
            responseCode = 6;
        }
        Object message = extras.get("DEBUG_MESSAGE");
        return new Result(responseCode, message instanceof String ? (String) message : "");
    }

    public static void logWarning(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    private static void logVerbose(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }
}
