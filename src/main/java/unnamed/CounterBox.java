package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A count shared by parallel workers.
 */
public final class CounterBox {
    public final AtomicInteger count;

    public CounterBox(int count) {
        this.count = new AtomicInteger(count);
    }
}
