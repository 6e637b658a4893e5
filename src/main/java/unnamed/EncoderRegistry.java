package unnamed;

/**
 * Loading point of the bytes encoders.
 */
public final class EncoderRegistry {
    private static volatile boolean loaded;

    private EncoderRegistry() {
    }

    public static void ensureLoaded() {
        loaded = true;
    }
}
