package unnamed;

/**
 * Passes analytics events on to the crash reporter as breadcrumbs.
 */
public final class EventReceiver {
    public final CrashReporter crashHolder;

    public EventReceiver(CrashReporter crashHolder) {
        this.crashHolder = crashHolder;
    }
}
