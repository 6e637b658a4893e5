package unnamed;

/**
 * A value still being computed, kept until its result arrives.
 */
public interface PendingValue {
}
