package unnamed;

/**
 * Publishes events to the components that listen for them.
 */
public interface EventPublisher {
    void publish(Object event);
}
