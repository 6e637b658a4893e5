package unnamed;

/**
 * The buffer size used to copy streams.
 */
public final class StreamCopy {
    public static final int DEFAULT_BUFFER_SIZE = 16384;

    private StreamCopy() {
    }
}
