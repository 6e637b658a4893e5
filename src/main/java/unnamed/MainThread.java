package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler and an executor that posts to it.
 */
public final class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public static final Handler handler = HANDLER;
    public static final HandlerExecutor EXECUTOR = new HandlerExecutor(HANDLER, 0);

    private MainThread() {
    }
}
