package unnamed;

/**
 * A named set of defaults; DefaultConfigs holds the ones in use.
 */
public final class DefaultConfig {
    public final String name;

    public DefaultConfig(String name) {
        this.name = name;
    }
}
