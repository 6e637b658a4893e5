package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A channel: values sent wait in order until received.
 */
public class QueuedChannel {
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public Object trySend_JP2dKIU(Object value) {
        queue.add(value);
        return NoValue.a;
    }
}
