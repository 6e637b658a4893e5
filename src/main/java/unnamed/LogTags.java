package unnamed;

/** Log tags of the background-work constraint trackers. */
public final class LogTags {
    public static final String TAG = "WM-NetworkRequestCo";

    private LogTags() {
    }
}
