package unnamed;

/**
 * Builder of ProfileMessage instances, starting from the default instance.
 */
public final class ProfileMessageBuilder {
    public final Object defaultInstance;
    public Object instance;

    public ProfileMessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
