/*
 * Turns an upload eligibility code into a readable name for log lines; codes 2, 3 and 5 to 8 have
 * names.
 */
package unnamed;

/**
 * Names the upload eligibility codes for the log.
 */
public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    public static String describeStatus(int status) {
        switch (status) {
            case 2:
                return "ELIGIBLE";
            case 3:
                return "NOT_INSTALLED_FROM_PLAY";
            case 5:
                return "UPLOAD_NOT_ALLOWED";
            case 6:
                return "CLIENT_TOO_OLD";
            case 7:
                return "NO_JOB_SCHEDULER";
            case 8:
                return "DISABLED_IN_MANIFEST";
            default:
                // Codes without a name, such as 4, keep their number: describeStatus(4) gives
                // UNKNOWN(4).
                return "UNKNOWN(" + status + ")";
        }
    }
}
