/*
 * Runnable that, when run, passes its payload to the listener if the listener is a Kotlin
 * one-argument function. Any RuntimeException the listener throws is logged and swallowed. A
 * listener of any other type is skipped silently. The runner, activity, errors and kind fields are
 * only stored; run reads just listener and payload.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/** A task queued on a runner for an activity: it hands the payload to the listener. */
public final class QueuedTask implements Runnable {
    public final TaskRunner runner;
    public final Object activity;
    public final Payload payload;
    public final Object listener;
    public final Object errors;
    public final int kind;

    public QueuedTask(TaskRunner runner, Object activity, Payload payload, Object listener, Object errors, int kind) {
        this.runner = runner;
        this.activity = activity;
        this.payload = payload;
        this.listener = listener;
        this.errors = errors;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (listener instanceof Function1) {
                ((Function1) listener).invoke(payload);
            }
        } catch (RuntimeException e) {
            Log.e("QueuedTask", "Task failed", e);
        }
    }
}
