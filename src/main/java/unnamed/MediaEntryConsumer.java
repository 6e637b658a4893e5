package unnamed;

/**
 * Receives a media store entry.
 */
public interface MediaEntryConsumer {
    void accept(MediaEntry entry);
}
