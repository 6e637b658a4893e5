/*
 * When run, reports its tag and delay to the owner's event sink. If the owner's exception guard
 * exists and its handling flag is set, nothing is recorded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledRunnable implements Runnable {
    public final CrashHolder owner;
    public final long delayMillis;
    public final String tag;

    public ScheduledRunnable(CrashHolder owner, long delayMillis, String tag) {
        this.owner = owner;
        this.delayMillis = delayMillis;
        this.tag = tag;
    }

    @Override
    public final void run() {
        CrashMarkerCheck marker = owner.markerCheck;
        ExceptionGuard guard = marker.exceptionGuard;
        if(guard != null && ((AtomicBoolean)guard.handling).get())
            return;
        else{
            EventSink sink = (EventSink)marker.sinkHolder.sink;
            sink.record(tag, delayMillis);
        }
    }
}
