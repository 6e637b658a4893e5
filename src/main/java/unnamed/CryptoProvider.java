package unnamed;

import java.security.GeneralSecurityException;

/**
 * Computes the shared secret of a key agreement from a private and a peer's public key.
 */
public interface CryptoProvider {
    byte[] computeSharedSecret(byte[] privateKey, byte[] peerPublicKey) throws GeneralSecurityException;
}
