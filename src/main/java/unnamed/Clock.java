package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * A clock: wall time (getTime) and elapsed time in nanoseconds; each clock overrides the one it
 * measures, and the other follows from it. Also holds two shared helpers: the app update
 * component of a context and running a calculation for a derived state.
 */
public abstract class Clock {
    /** Elapsed nanoseconds; by default from getTime. */
    public long elapsedNanos() {
        return getTime() * 1_000_000L;
    }

    /** Milliseconds; by default from elapsedNanos. */
    public long getTime() {
        return elapsedNanos() / 1_000_000L;
    }

    public static AppComponent getComponent(Context context) {
        return new AppComponent(AppUpdateManagerFactory.create(context.getApplicationContext()));
    }

    /**
     * Runs the calculation of a derived state for its read observer and returns the result. The
     * snapshot system's read observation is not installed here, so the observer sees no reads.
     */
    public static Object runInSnapshot(Object readObserver, Supplier2 calculation) {
        return calculation.invoke();
    }
}
