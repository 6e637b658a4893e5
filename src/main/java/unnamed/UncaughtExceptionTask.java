package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Records a crash on the crash reporter's worker: the thread, time and exception go to the log
 * tagged FirebaseCrashlytics.
 */
public final class UncaughtExceptionTask implements Callable<Object> {
    public final CrashMarkerCheck reporter;
    public final long timestampMillis;
    public final Throwable exception;
    public final Thread thread;
    public final SettingsHolder settings;

    public UncaughtExceptionTask(CrashMarkerCheck reporter, long timestampMillis, Throwable exception, Thread thread,
            SettingsHolder settings) {
        this.reporter = reporter;
        this.timestampMillis = timestampMillis;
        this.exception = exception;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        Log.e("FirebaseCrashlytics", "Fatal exception at " + timestampMillis + " on thread " + thread.getName(), exception);
        return timestampMillis;
    }
}
