package unnamed;

/**
 * The shared empty sample history.
 */
public final class HistoryDefaults {
    public static final HistoryBuffer empty = new HistoryBuffer();

    private HistoryDefaults() {
    }
}
