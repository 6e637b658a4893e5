/*
 * Builds messages starting from the default instance handed to the base builder.
 */
package unnamed;

/**
 * Builder of ConfigMessage instances.
 */
public final class ConfigMessageBuilder extends BuilderBase {
    public ConfigMessageBuilder(ProtocolMessage defaultInstance) {
        super(defaultInstance);
    }
}
