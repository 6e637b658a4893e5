package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holder of a current value that its collectors follow: each collector gets the current value,
 * then every new one.
 */
public final class MutableStateHolder {
    private final CopyOnWriteArrayList<Object[]> collectors = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public MutableStateHolder(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    /** Sets update when the value is expect, or always when expect is null. */
    public boolean setState(Object expect, Object update) {
        synchronized (this) {
            Object current = value;
            if (expect != null && !Objects.equals(current, expect)) {
                return false;
            }
            if (Objects.equals(current, update)) {
                return true;
            }
            value = update;
        }
        for (Object[] collector : collectors) {
            try {
                ((Emitter) collector[0]).emit(update, (Continuation2) collector[1]);
            } catch (RuntimeException e) {
                // The collector stopped (first() stops once it has its value): its collection ends
                // with that exception, and it gets no further values.
                collectors.remove(collector);
                ((Continuation2) collector[1]).resumeWith(new Failure(e));
            }
        }
        return true;
    }

    /** Adds a collector until its emit stops it or its job ends. */
    public Object collect(Emitter collector, Continuation2 continuation) {
        Object[] entry = {collector, continuation};
        collectors.add(entry);
        ContextEntry job = continuation.getContext().get(JobHandle.KEY);
        if (job instanceof JobHandle) {
            ((JobHandle) job).join(new Continuation2() {
                @Override
                public CoroutineContextElement getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object ignored) {
                    collectors.remove(entry);
                }
            });
        }
        try {
            return collector.emit(value, continuation);
        } catch (RuntimeException e) {
            collectors.remove(entry);
            throw e;
        }
    }
}
