package unnamed;

import java.security.InvalidKeyException;

/**
 * Combines a private key and a peer's public key into a shared secret.
 */
public interface SecretCombiner {
    byte[] computeSecret(byte[] privateKey, byte[] peerPublicKey) throws InvalidKeyException;
}
