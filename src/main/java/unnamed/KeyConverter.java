/*
 * Makes RSA SSA PKCS1 primitives. A signer is built from the private key together with a verifier
 * of its public key, and that verifier comes from a second converter made for the verifying case.
 * A verifier checks the key's output prefix, then checks the rest of the signature with a JCA
 * Signature.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.Arrays;

/**
 * Makes the primitives of RSA SSA PKCS1 keys: kind 14 a signer of a private key, else a
 * verifier of a public key.
 */
public final class KeyConverter implements PrimitiveConstructionFunction {
    public final int kind;

    public KeyConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createPrimitive(Key key) throws GeneralSecurityException {
        if (kind == 14) {
            RsaSsaPrivateKey privateKey = (RsaSsaPrivateKey) key;
            // A new converter of kind 15 takes the verifying branch and builds the public key's
            // verifier.
            SignatureVerifier verifier = (SignatureVerifier) new KeyConverter(15).createPrimitive(privateKey.publicKey);
            RsaSsaPublicKey publicKey = privateKey.publicKey;
            return new RsaPkcs1Signer(privateKey.privateKey, publicKey.hashType, publicKey.outputPrefix, RsaPkcs1Signer.EMPTY, verifier, null);
        }
        RsaSsaPublicKey publicKey = (RsaSsaPublicKey) key;
        return (SignatureVerifier) (data, signature) -> {
            // The signature has to begin with the key's output prefix.
            if (!ByteArrayUtils.startsWith(publicKey.outputPrefix, signature)) {
                throw new GeneralSecurityException("Invalid signature (output prefix mismatch)");
            }
            // A new Signature is made on each call, so verifications do not share any state.
            Signature verifier = Signature.getInstance(HashNames.toJcaName(publicKey.hashType));
            verifier.initVerify(publicKey.publicKey);
            verifier.update(data);
            // Only the bytes after the prefix are checked: a 261-byte signature with a 5-byte
            // prefix checks the last 256.
            if (!verifier.verify(Arrays.copyOfRange(signature, publicKey.outputPrefix.length, signature.length))) {
                throw new GeneralSecurityException("Invalid signature");
            }
        };
    }
}
