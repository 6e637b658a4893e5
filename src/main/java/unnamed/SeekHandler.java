package unnamed;

/**
 * Told when a seek of the stream finished.
 */
public interface SeekHandler {
}
