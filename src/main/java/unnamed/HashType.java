/*
 * Three shared hash-type constants for SHA256, SHA384 and SHA512. HmacParameters compares them
 * with ==, so only these instances match.
 */
package unnamed;

/**
 * Hash functions of signature and MAC parameters.
 */
public final class HashType {
    public static final HashType FIRST = new HashType("SHA256");
    public static final HashType SECOND = new HashType("SHA384");
    public static final HashType THIRD = new HashType("SHA512");

    public final String name;

    public HashType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
