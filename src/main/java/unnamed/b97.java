package unnamed;

/**
 * Hash functions as the HMAC proto names them.
 */
public final class b97 {
    public static final b97 SHA256 = new b97(com.google.crypto.tink.proto.HashType.SHA256);
    public static final b97 SHA384 = new b97(com.google.crypto.tink.proto.HashType.SHA384);
    public static final b97 SHA512 = new b97(com.google.crypto.tink.proto.HashType.SHA512);

    public final com.google.crypto.tink.proto.HashType value;

    public b97(com.google.crypto.tink.proto.HashType value) {
        this.value = value;
    }
}
