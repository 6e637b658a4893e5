package unnamed;

import java.util.LinkedHashMap;

/**
 * Kind-selected holder (R8-merged). Kind 18 is the lock of the Play licence checks; callbacks
 * maps a purchase id to the callbacks waiting for its check. The other kinds hold one value (an
 * operation holder, a key's secret number).
 */
public final class StateFlow {
    public final int kind;
    public Object value;
    public final Object callbacks;

    public StateFlow(int kind) {
        this.kind = kind;
        this.callbacks = kind == 18 ? new LinkedHashMap() : null;
    }

    public StateFlow(Object value, int kind) {
        this.kind = kind;
        this.value = value;
        this.callbacks = null;
    }
}
