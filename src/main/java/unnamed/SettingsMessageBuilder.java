package unnamed;

/**
 * Builder of SettingsMessage2 instances, starting from the default instance.
 */
public final class SettingsMessageBuilder {
    public final Object defaultInstance;
    public Object instance;

    public SettingsMessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
