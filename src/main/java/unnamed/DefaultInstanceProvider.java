package unnamed;

/**
 * Builder of message instances, starting from the default instance.
 */
public final class DefaultInstanceProvider {
    public final Object defaultInstance;
    public Object instance;

    public DefaultInstanceProvider(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
