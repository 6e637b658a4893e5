/*
 * Wraps a ConfigData by passing it to ConfigBase, adding nothing else.
 */
package unnamed;

public final class WrappedConfig extends ConfigBase {
    public WrappedConfig(ConfigData config) {
        super(config);
    }
}
