package unnamed;

/**
 * A stored configuration with the flags it resolved to.
 */
public final class ConfigBundle {
    public final FlagSet flagSet;
    public final RawConfiguration configuration;

    public ConfigBundle(FlagSet flagSet, RawConfiguration configuration) {
        this.flagSet = flagSet;
        this.configuration = configuration;
    }
}
