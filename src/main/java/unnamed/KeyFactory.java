package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes primitives of keys; kind 21 makes the AES-EAX AEAD of an AesEaxKey.
 */
public final class KeyFactory implements KeyPrimitiveFactory {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        AesEaxKey eaxKey = (AesEaxKey) key;
        return new CipherAead(4, eaxKey.keyBytes.toByteArray(), eaxKey.outputPrefix.bytes);
    }
}
