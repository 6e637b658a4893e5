package unnamed;

/**
 * The resolved flags of a configuration.
 */
public final class FlagSet {
    public final FlagList entries;

    public FlagSet(FlagList entries) {
        this.entries = entries;
    }
}
