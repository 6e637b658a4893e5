package unnamed;

/**
 * An ordered list of flags.
 */
public abstract class FlagList {
    public abstract EntryIterator entryIterator();

    public abstract boolean isEmpty();
}
