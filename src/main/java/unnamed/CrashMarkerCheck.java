package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

/**
 * The crash reporter's controller state, as its callers reach it: the previous-crash marker,
 * the heap-dump uploader, the collection gate, and small holders (app id, session store, event
 * sink, worker pool, report executor) that are objects of this same class with one of the value
 * fields set. Crash reports go to no server in this program: sending completes at once.
 */
public final class CrashMarkerCheck {
    public ExpenseUtils crashMarker;
    public HeapDumpUploader heapDumpUploader;
    public ExceptionGuard exceptionGuard;
    public CrashMarkerCheck appIdHolder;
    public CrashMarkerCheck sessionRepository;
    public CrashMarkerCheck collectionGate;
    public CrashMarkerCheck sinkHolder;
    public CrashMarkerCheck workers;
    public CrashMarkerCheck reportSender;
    public CrashMarkerCheck handler;

    public Object value;
    public Object sessionStore;
    public Object sink;
    public Object common;
    public Object executor;
    public boolean enabled;

    private final HashMap<String, Boolean> flags = new HashMap<>();

    /** Whether crash data may be collected. */
    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void setFlag(String name, Boolean value) {
        flags.put(name, value);
    }

    /** Sends the stored reports; there is no report server here, so nothing is pending. */
    public Task sendReport(Object settings, Object executor) {
        return Tasks.forResult(null);
    }

    /** The task that finishes once the reports found at start are handled. */
    public static Task check(CrashMarkerCheck controller) {
        return Tasks.forResult(null);
    }
}
