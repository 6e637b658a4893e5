/*
 * Three constants wrapping the Tink proto HashType for SHA256, SHA384 and SHA512.
 * HmacParamsMessage holds one, and HmacKeyMessage.d copies its value into the serialized
 * HmacParams.
 */
package unnamed;

/**
 * Hash functions as the HMAC proto names them.
 */
public final class HmacHashFunction {
    public static final HmacHashFunction SHA256 = new HmacHashFunction(com.google.crypto.tink.proto.HashType.SHA256);
    public static final HmacHashFunction SHA384 = new HmacHashFunction(com.google.crypto.tink.proto.HashType.SHA384);
    public static final HmacHashFunction SHA512 = new HmacHashFunction(com.google.crypto.tink.proto.HashType.SHA512);

    public final com.google.crypto.tink.proto.HashType value;

    public HmacHashFunction(com.google.crypto.tink.proto.HashType value) {
        this.value = value;
    }
}
