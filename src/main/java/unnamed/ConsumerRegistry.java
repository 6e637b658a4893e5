package unnamed;

import java.util.ArrayList;

/**
 * The registered value consumers, a list replaced (never changed in place) under LOCK.
 */
public final class ConsumerRegistry {
    public static final Object LOCK = new Object();
    public static Object consumers = new ArrayList();

    private ConsumerRegistry() {
    }
}
