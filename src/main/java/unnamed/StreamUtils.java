package unnamed;

/**
 * Shared state of the stream helpers: how many streams are being drained.
 */
public final class StreamUtils {
    public static volatile int state;

    private StreamUtils() {
    }
}
