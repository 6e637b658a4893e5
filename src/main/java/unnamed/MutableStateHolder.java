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
            ((Emitter) collector[0]).emit(update, (Continuation2) collector[1]);
        }
        return true;
    }

    public Object collect(Emitter collector, Continuation2 continuation) {
        collectors.add(new Object[] {collector, continuation});
        return collector.emit(value, continuation);
    }
}
