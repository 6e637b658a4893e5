package unnamed;

/**
 * Tells the current time.
 */
public interface TimeSource {
    long currentTimeMillis();
}
