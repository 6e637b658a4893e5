package unnamed;

/**
 * Registry entry: which parameters parser handles a type URL.
 */
public final class ParametersParserEntry {
    public final int kind;

    public ParametersParserEntry(int kind) {
        this.kind = kind;
    }
}
