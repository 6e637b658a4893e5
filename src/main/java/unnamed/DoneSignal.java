package unnamed;

import java.util.concurrent.CountDownLatch;

/** Frees the threads waiting for a piece of work once it has run. */
public final class DoneSignal {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void release() {
        latch.countDown();
    }
}
