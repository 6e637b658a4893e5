package unnamed;

/**
 * The registry of message extensions handed to parsing; the default one knows none.
 */
public final class ProtoRegistry {
    private static final ProtoRegistry DEFAULT = new ProtoRegistry();

    private ProtoRegistry() {
    }

    public static ProtoRegistry getDefault() {
        return DEFAULT;
    }
}
