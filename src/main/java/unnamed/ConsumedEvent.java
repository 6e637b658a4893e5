package unnamed;

/** A value handed to an {@link EventConsumer}. */
public interface ConsumedEvent {
}
