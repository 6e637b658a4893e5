package unnamed;

/**
 * Hash functions of HMAC parameters, with the longest tag each allows.
 */
public final class DigestType {
    public static final DigestType PRIMARY = new DigestType("SHA512", 64);
    public static final DigestType SECONDARY = new DigestType("SHA256", 32);

    public final String name;
    public final int maxTagSize;

    public DigestType(String name, int maxTagSize) {
        this.name = name;
        this.maxTagSize = maxTagSize;
    }

    @Override
    public String toString() {
        return name;
    }
}
