package unnamed;

/**
 * Log tag of the constraint trackers.
 */
public final class TrackerLogTag {
    public static final String value = "WM-ConstraintTracker";

    private TrackerLogTag() {
    }
}
