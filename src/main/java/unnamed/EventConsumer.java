package unnamed;

/** Takes the events posted to it one at a time. */
public interface EventConsumer {
    void accept(ConsumedEvent event);
}
