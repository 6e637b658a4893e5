package unnamed;

/**
 * Told when the stream was closed.
 */
public interface CloseHandler {
}
