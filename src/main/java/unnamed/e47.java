package unnamed;

/**
 * HMAC parameters: tag size, prefix variant and hash.
 */
public final class e47 {
    public final int b;
    public final Variant c;
    public final HashType d;

    public e47(int tagSize, Variant variant, HashType hash) {
        this.b = tagSize;
        this.c = variant;
        this.d = hash;
    }
}
