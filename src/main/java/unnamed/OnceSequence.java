/*
 * Wraps a sequence so it can be iterated only once, and a second call to `iterator()` fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements ItemSequence {
    public final AtomicReference sourceRef;

    public OnceSequence(SequenceSource sequence) {
        this.sourceRef = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // `getAndSet(null)` hands out the source exactly once even under concurrent calls, because
        // only one caller can see it non-null.
        ItemSequence sequence = (ItemSequence) this.sourceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Errors.fail("This sequence can be consumed only once.");
        return null;
    }
}
