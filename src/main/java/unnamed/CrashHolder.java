package unnamed;

/**
 * Holds the crash marker check of the crash reporter's tasks.
 */
public final class CrashHolder {
    public final CrashMarkerCheck crashMarkerCheck;
    public final CrashMarkerCheck markerCheck;

    public CrashHolder(CrashMarkerCheck check) {
        this.crashMarkerCheck = check;
        this.markerCheck = check;
    }
}
