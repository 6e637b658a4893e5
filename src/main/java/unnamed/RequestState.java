package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of a running request: its stage (1 started, 4 response started), its progress
 * status and the response it got.
 */
public final class RequestState {
    public final AtomicInteger state = new AtomicInteger();
    public int progress;
    public Object index;
}
