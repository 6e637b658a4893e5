package unnamed;

/**
 * The recent samples of a tracked movement.
 */
public final class HistoryBuffer {
}
