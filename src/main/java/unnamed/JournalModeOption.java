package unnamed;

/**
 * How a database keeps its journal; AUTOMATIC picks write-ahead logging where it helps.
 */
public enum JournalModeOption {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
