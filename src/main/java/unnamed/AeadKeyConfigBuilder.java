/*
 * Collects key size, tag size and variant, checking each size as it is set; variant has no setter
 * and is assigned directly. build refuses to make parameters until all three are present.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builder of AES-CMAC parameters; the kind is the template family it was made for.
 */
public final class AeadKeyConfigBuilder {
    public final int kind;
    public Integer keySize;
    public Integer nonceSize;
    public XChaCha20Variant variant;

    public AeadKeyConfigBuilder(int kind) {
        this.kind = kind;
    }

    public void setKeySize(int keySize) throws GeneralSecurityException {
        // Only 16- or 32-byte keys pass; 24 bytes, for example, is rejected.
        if (keySize != 16 && keySize != 32) {
            throw new GeneralSecurityException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
        }
        this.keySize = keySize;
    }

    /** The tag size, between 10 and 16 bytes. */
    public void setNonceSize(int size) throws GeneralSecurityException {
        if (size < 10 || size > 16) {
            throw new GeneralSecurityException(String.format("Invalid tag size %d; must be between 10 and 16 bytes", size));
        }
        this.nonceSize = size;
    }

    public AeadKeyConfig build() throws GeneralSecurityException {
        // Checked at build time because the fields start null; a builder with only setKeySize(16)
        // called throws here.
        if (keySize == null || nonceSize == null || variant == null) {
            throw new GeneralSecurityException("key size, tag size and variant must be set");
        }
        return new AeadKeyConfig(keySize, nonceSize, variant);
    }
}
