package unnamed;

import android.util.Log;

import org.chromium.net.UploadDataProvider;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The sink of a streamed request body: it reads the body from its provider on the executor, one
 * step at a time; counter counts the bytes of the current step. A failing step is logged with its
 * name.
 */
public abstract class StreamHolder extends BufferTask {
    public final AtomicInteger counter = new AtomicInteger();

    protected StreamHolder(ByteBuffer buffer, UploadDataProvider provider, Executor executor) {
        super(buffer, provider, executor);
    }

    public void post(TaskListener step, String name) {
        executor.execute(() -> {
            try {
                step.notifyListener();
            } catch (RuntimeException e) {
                Log.e("StreamHolder", "Exception in " + name, e);
            }
        });
    }
}
