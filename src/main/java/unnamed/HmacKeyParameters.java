package unnamed;

/**
 * HMAC parameters: tag size, prefix variant and hash.
 */
public final class HmacKeyParameters {
    public final int b;
    public final Variant c;
    public final HashType d;

    public HmacKeyParameters(int tagSize, Variant variant, HashType hash) {
        this.b = tagSize;
        this.c = variant;
        this.d = hash;
    }
}
