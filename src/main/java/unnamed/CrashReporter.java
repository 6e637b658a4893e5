package unnamed;

/**
 * The crash reporter as analytics breadcrumbs see it: its controller state, when it started, and
 * the holder of the executor its work runs on.
 */
public final class CrashReporter {
    public final CrashMarkerCheck markerCheck;
    public final CrashMarkerCheck dispatcher;
    public final long startTime = System.currentTimeMillis();

    public CrashReporter(CrashMarkerCheck markerCheck, CrashMarkerCheck dispatcher) {
        this.markerCheck = markerCheck;
        this.dispatcher = dispatcher;
    }
}
