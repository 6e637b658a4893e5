package unnamed;

/**
 * The prefix of a family of stored keys, e.g. "|S|id".
 */
public final class KeyPrefix {
    public final String prefix;

    public KeyPrefix(String prefix) {
        this.prefix = prefix;
    }
}
