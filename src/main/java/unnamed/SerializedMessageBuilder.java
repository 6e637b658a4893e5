package unnamed;

/**
 * Builder of SerializedMessage instances, starting from the default instance.
 */
public final class SerializedMessageBuilder {
    public final Object defaultInstance;
    public Object instance;

    public SerializedMessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
