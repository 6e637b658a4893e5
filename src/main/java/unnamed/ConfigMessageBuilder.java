package unnamed;

/**
 * Builder of ConfigMessage instances.
 */
public final class ConfigMessageBuilder extends BuilderBase {
    public ConfigMessageBuilder(rm1 defaultInstance) {
        super(defaultInstance);
    }
}
