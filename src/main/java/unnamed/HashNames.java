package unnamed;

/**
 * Platform algorithm names of hash functions.
 */
public final class HashNames {

    private HashNames() {
    }

    /** The RSA PKCS1 v1.5 signature algorithm with the hash, e.g. "SHA256withRSA". */
    public static String toJcaName(HashType hashType) {
        return hashType.name + "withRSA";
    }
}
