package unnamed;

/**
 * Protobuf runtime settings read when message classes start.
 */
public final class ProtoRuntime {
    /** No optional runtime features. */
    public static final int flags = 0;
    public static final int value = flags;

    private ProtoRuntime() {
    }
}
