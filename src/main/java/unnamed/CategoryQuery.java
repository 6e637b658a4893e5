package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A provider query waited on by its caller: the first result completes it.
 */
public final class CategoryQuery implements ResultTarget {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile ProviderResult result;

    @Override
    public void completeWith(ProviderResult result) {
        if (done.getCount() > 0) {
            this.result = result;
            done.countDown();
        }
    }

    /** The result, or null when none came within the timeout. */
    public ProviderResult await(long timeoutMillis) throws InterruptedException {
        return done.await(timeoutMillis, TimeUnit.MILLISECONDS) ? result : null;
    }
}
