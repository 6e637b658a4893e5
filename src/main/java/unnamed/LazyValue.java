package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on first use and kept after that (thread-safe).
 */
public final class LazyValue {
    private Function0<?> initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }
}
