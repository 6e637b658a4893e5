package unnamed;

/**
 * Tracks the calls of a Play services client connection that are still running.
 */
public final class Tracker {
}
