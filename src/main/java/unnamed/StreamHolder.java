package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the steps of a streamed request on its executor; counter counts the bytes of the current
 * step. A failing step is logged with its name.
 */
public abstract class StreamHolder {
    public final AtomicInteger counter = new AtomicInteger();
    public final Executor executor;

    protected StreamHolder(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable step, String name) {
        executor.execute(() -> {
            try {
                step.run();
            } catch (RuntimeException e) {
                Log.e("StreamHolder", "Exception in " + name, e);
            }
        });
    }
}
