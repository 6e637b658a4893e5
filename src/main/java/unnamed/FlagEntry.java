package unnamed;

/**
 * One entry of an EntryList: whether it is enabled, and its type.
 */
public final class FlagEntry {
    public final boolean enabled;
    public final LoggerDispatch type;

    public FlagEntry(boolean enabled, LoggerDispatch type) {
        this.enabled = enabled;
        this.type = type;
    }
}
