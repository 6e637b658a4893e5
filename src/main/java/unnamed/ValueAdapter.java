package unnamed;

/**
 * Writes a single value of a registered class; kind tells the merged roles apart (0 strings,
 * 1 booleans, 21 and 22 the service's adapter and logger).
 */
public final class ValueAdapter {
    public final int kind;

    public ValueAdapter(int kind) {
        this.kind = kind;
    }
}
