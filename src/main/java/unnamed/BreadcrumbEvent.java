package unnamed;

/**
 * Records one breadcrumb (an analytics event, as text) in the crash reporter's event sink, at
 * its time since the reporter started.
 */
public final class BreadcrumbEvent implements Runnable {
    public final CrashReporter holder;
    public final long time;
    public final String message;

    public BreadcrumbEvent(CrashReporter holder, long time, String message) {
        this.holder = holder;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        ((EventSink) holder.markerCheck.sinkHolder.sink).record(message, time);
    }
}
