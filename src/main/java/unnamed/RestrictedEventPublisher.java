package unnamed;

/**
 * The publisher given to a component that declared no events: it refuses every event.
 */
public final class RestrictedEventPublisher implements EventPublisher {
    @Override
    public void publish(Object event) {
        throw new IllegalArgumentException("Attempting to publish an undeclared event " + event + ".");
    }
}
