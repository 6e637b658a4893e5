package unnamed;

/**
 * Publishes component events to their subscribers.
 */
public interface EventSource {
}
