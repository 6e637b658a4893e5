/*
 * Named HMAC hash functions as shared constants; toString gives the name. There is no equals
 * override, so a new instance with the same name differs from the constant.
 */
package unnamed;

/**
 * Hash function of an HMAC.
 */
public final class HashKind {
    public static final HashKind SHA1 = new HashKind("SHA1");
    public static final HashKind SHA224 = new HashKind("SHA224");
    public static final HashKind SHA256 = new HashKind("SHA256");
    public static final HashKind SHA384 = new HashKind("SHA384");
    public static final HashKind SHA512 = new HashKind("SHA512");

    public final String name;

    public HashKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
