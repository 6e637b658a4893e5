package unnamed;

/**
 * The major version of the proto runtime.
 */
public final class ProtoVersion {
    public static final int version = 3;

    private ProtoVersion() {
    }
}
