package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs work on the main thread under a key, a newer post replacing one still pending, and keeps
 * the last lifecycle event dispatched.
 */
public class EventDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public LifecyclePhase lastPhase;

    public void dispatch(LifecyclePhase phase) {
        lastPhase = phase;
    }

    public void post(Object key, Runnable runnable) {
        handler.removeCallbacksAndMessages(key);
        handler.postAtTime(runnable, key, SystemClock.uptimeMillis());
    }
}
