/*
 * Resolves the wrapped object lazily. A ValueProvider2 or Supplier2 is asked on the first get, and
 * any other object is itself the value.
 */
package unnamed;

/**
 * Provides the value of the provider it wraps, asking it only once.
 */
public final class ProviderWrapper implements ValueProvider2 {
    private Object provider;
    private Object value;
    private boolean done;

    public ProviderWrapper(Object provider) {
        this.provider = provider;
    }

    /**
     * Synchronized so that concurrent first calls ask the provider only once.
     */
    @Override
    public synchronized Object get() {
        if (!done) {
            value = provider instanceof ValueProvider2 ? ((ValueProvider2) provider).get()
                    : provider instanceof Supplier2 ? ((Supplier2) provider).invoke() : provider;
            done = true;
            // The done flag, not a null check, marks the value as cached, so a null result is not
            // asked for again.
            provider = null;
        }
        return value;
    }
}
