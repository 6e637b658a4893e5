/*
 * Collects key, IV and tag sizes and a variant in payload, checking each size as it is set, and
 * builds AEAD or block parameters only once all four are present. The sizes are boxed so that
 * unset ones stay null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Builds AEAD parameters: kind 20 AES-GCM (IV 12 bytes by default, keys of 16, 24 or 32 bytes),
 * kind 19 AES-EAX (IV 12 or 16 bytes, keys of 16 or 32). payload holds the prefix variant.
 */
public final class CompositeBuilder {
    public final int kind;
    public Object payload;
    private Integer keySize;
    private Integer ivSize;
    private Integer tagSize;

    public CompositeBuilder(int kind) {
        this.kind = kind;
    }

    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        // Kind 19 takes 16 or 32; every other kind, not only 20, also takes 24.
        boolean valid = kind == 19 ? size == 16 || size == 32 : size == 16 || size == 24 || size == 32;
        if (!valid) {
            throw new InvalidAlgorithmParameterException("Invalid key size " + size);
        }
        keySize = size;
    }

    public void setIvSize(int size) throws GeneralSecurityException {
        if (size != 12 && size != 16) {
            throw new GeneralSecurityException("Invalid IV size " + size + "; only 12 or 16 bytes are supported");
        }
        ivSize = size;
    }

    public void useDefaultIvSize() {
        // Kind 19 gets 16 bytes here and every other kind 12, while setIvSize takes 12 or 16 for
        // any kind.
        ivSize = kind == 19 ? 16 : 12;
    }

    public void useDefaultTagSize() {
        tagSize = 16;
    }

    public CipherParameters buildParameters() throws GeneralSecurityException {
        checkComplete();
        return new CipherParameters(keySize, ivSize, tagSize, (AeadVariant) payload);
    }

    public BlockCipherParameters buildBlockParameters() throws GeneralSecurityException {
        checkComplete();
        return new BlockCipherParameters(keySize, ivSize, tagSize, payload);
    }

    private void checkComplete() throws GeneralSecurityException {
        // buildParameters then casts payload to AeadVariant, while buildBlockParameters passes it
        // on as it is.
        if (keySize == null || ivSize == null || tagSize == null || payload == null) {
            throw new GeneralSecurityException("Key size, IV size, tag size and variant must be set");
        }
    }
}
