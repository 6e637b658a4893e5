package unnamed;

/**
 * Registry entry: which key parser handles a type URL.
 */
public final class KeyParserEntry {
    public final int kind;

    public KeyParserEntry(int kind) {
        this.kind = kind;
    }
}
