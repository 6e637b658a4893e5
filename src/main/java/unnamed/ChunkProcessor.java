package unnamed;

/**
 * Accepts the receiver that analytics events are passed on to.
 */
public interface ChunkProcessor {
    void registerReceiver(EventReceiver receiver);
}
