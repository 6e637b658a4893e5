package unnamed;

/**
 * A provider made once: a wrapped provider is asked on the first get() and its answer kept; any
 * other object is itself the instance.
 */
public final class SingleInstance implements ValueProvider2 {
    private final Object source;
    private Object instance;
    private boolean created;

    private SingleInstance(Object source) {
        this.source = source;
    }

    public static SingleInstance cached(Object source) {
        return source instanceof SingleInstance ? (SingleInstance) source : new SingleInstance(source);
    }

    @Override
    public synchronized Object get() {
        if (!created) {
            instance = source instanceof ValueProvider2 ? ((ValueProvider2) source).get() : source;
            created = true;
        }
        return instance;
    }
}
