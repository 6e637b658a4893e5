package unnamed;

/**
 * Supplies a duration in milliseconds.
 */
public interface DurationSource {
    long getValue();
}
