/*
 * Maps a sign-in server error message of the form "CODE : detail" to a Status. The part before the
 * first colon picks a numeric code from a fixed table. The trimmed detail, or the whole message
 * when there is no detail, becomes the status message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the error message of a sign-in server answer ("CODE : detail") into a status with the
 * sign-in error code; unknown codes give an internal error.
 */
public final class ErrorMapper {
    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        CODES.put("INVALID_IDP_RESPONSE", 17004);
        CODES.put("USER_DISABLED", 17005);
        CODES.put("OPERATION_NOT_ALLOWED", 17006);
        CODES.put("EMAIL_EXISTS", 17007);
        CODES.put("INVALID_EMAIL", 17008);
        CODES.put("INVALID_PASSWORD", 17009);
        CODES.put("TOO_MANY_ATTEMPTS_TRY_LATER", 17010);
        CODES.put("EMAIL_NOT_FOUND", 17011);
        // EMAIL_NOT_FOUND and USER_NOT_FOUND share one code.
        CODES.put("USER_NOT_FOUND", 17011);
        CODES.put("CREDENTIAL_TOO_OLD_LOGIN_AGAIN", 17014);
        CODES.put("INVALID_ID_TOKEN", 17017);
        CODES.put("TOKEN_EXPIRED", 17021);
        CODES.put("USER_MISMATCH", 17024);
        CODES.put("WEAK_PASSWORD", 17026);
        CODES.put("EXPIRED_OOB_CODE", 17029);
        CODES.put("INVALID_OOB_CODE", 17030);
    }

    private ErrorMapper() {
    }

    public static Status fromMessage(String message) {
        String text = message == null ? "" : message.trim();
        int split = text.indexOf(':');
        String code = (split < 0 ? text : text.substring(0, split)).trim();
        String detail = split < 0 ? null : text.substring(split + 1).trim();
        Integer statusCode = CODES.get(code);
        // Example: "USER_DISABLED : account off" gives code 17005 and message "account off". A
        // null message or an unknown code gives 17499. "X:", with an empty detail, keeps "X:" as
        // its message.
        return new Status(statusCode == null ? 17499 : statusCode, detail != null && !detail.isEmpty() ? detail : text);
    }
}
