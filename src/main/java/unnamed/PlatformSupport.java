package unnamed;

/**
 * The platform's support objects; kind tells the merged roles apart.
 */
public final class PlatformSupport {
    public final int kind;

    public PlatformSupport(int kind) {
        this.kind = kind;
    }
}
