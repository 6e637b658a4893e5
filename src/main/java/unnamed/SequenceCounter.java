/*
 * Holds an AtomicLong that starts at 2147483647, the int maximum, and is set to 0 by reset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter extends Resettable {
    public static final MetricFactory FACTORY = new MetricFactory(2);
    public final AtomicLong counter;

    public SequenceCounter() {
        this.counter = new AtomicLong(2147483647L);
    }

    @Override
    public final void reset() {
        this.counter.set(0L);
    }
}
