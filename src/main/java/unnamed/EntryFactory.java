package unnamed;

/**
 * Makes map entries; kind tells the merged roles apart.
 */
public final class EntryFactory {
    public final int kind;

    public EntryFactory(int kind) {
        this.kind = kind;
    }
}
