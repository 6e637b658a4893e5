package unnamed;

/**
 * A set of options as bits.
 */
public final class OptionSet {
    public final int flags;

    public OptionSet(int flags) {
        this.flags = flags;
    }
}
