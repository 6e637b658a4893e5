/*
 * A CancellationException that carries a TimeoutTask as parentJob; the field is transient, so
 * serialization drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException2 extends CancellationException {
    public final transient CoroutineJob parentJob;

    public JobCancellationException2(String message, TimeoutTask timeoutTask) {
        super(message);
        this.parentJob = timeoutTask;
    }
}
