/*
 * Adapts an Android Handler to the Executor interface by posting each task to the handler's queue,
 * and the mode decides how strict posting is. Modes 3 and 5 reject null tasks and throw
 * RejectedExecutionException when post returns false, while every other mode posts and ignores the
 * result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An Executor that posts tasks to a {@link Handler}.
 */
public final class HandlerExecutor implements Executor {
    /** Runs its tasks on the main thread. */
    public static final HandlerExecutor DEFAULT = new HandlerExecutor(0);

    public final Handler handler;
    public final int mode;

    /**
     * This constructor binds to the main looper whatever the mode.
     */
    public HandlerExecutor(final int mode) {
        this.mode = mode;
        switch (mode) {
            default: {
                this.handler = new Handler(Looper.getMainLooper());
                break;
            }
            case 1: {
                this.handler = new Handler(Looper.getMainLooper());
                break;
            }
            case 2: {
                this.handler = new Handler(Looper.getMainLooper());
                break;
            }
        }
    }

    /**
     * Use this constructor to post to a looper other than the main one.
     */
    public HandlerExecutor(final Handler handler, final int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(final Runnable runnable) {
        final int mode = this.mode;
        final Handler handler = this.handler;
        switch (mode) {
            case 5: {
                Objects.requireNonNull(runnable);
                // post returns false when the handler's looper is quitting, in which case the task
                // would not run.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            }
            case 3: {
                Objects.requireNonNull(runnable);
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
            }
            default: {
                // Here a false from post is dropped, so a task can be discarded without any
                // signal.
                handler.post(runnable);
                break;
            }
        }
    }
}
