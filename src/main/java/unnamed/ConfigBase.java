package unnamed;

/**
 * A configuration over its data.
 */
public abstract class ConfigBase {
    public final ConfigData config;

    protected ConfigBase(ConfigData config) {
        this.config = config;
    }
}
