/*
 * Holds one shared key manager that links XChaChaKey to its proto class and to a primitive
 * factory.
 */
package unnamed;

/**
 * The key manager of XChaCha20-Poly1305 keys.
 */
public final class XChaChaRegistration {
    public static final PrimitiveRegistration keyManager = new KeyManager(XChaChaKey.class, com.google.crypto.tink.proto.XChaCha20Poly1305Key.class, new PrimitiveFactory2(10));

    private XChaChaRegistration() {
    }
}
