/*
 * Gathers HMAC parameters, checks each size when it is set, and checks the whole combination in
 * build. The fields start as null to mean unset; the hash and variant are assigned directly.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builder of HMAC parameters; the kind is the template family it was made for.
 */
public final class KeyConfigBuilder {
    public final int kind;
    public Integer keySize;
    public Integer tagSize;
    public DigestType digestType;
    public OutputVariant variant;

    public KeyConfigBuilder(int kind) {
        this.kind = kind;
    }

    public void setKeySize(int keySize) throws GeneralSecurityException {
        // Sizes are in bytes; 15 fails and 16 passes.
        if (keySize < 16) {
            throw new GeneralSecurityException(String.format("Invalid key size %d; must be at least 16 bytes", keySize));
        }
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) throws GeneralSecurityException {
        // Only the lower bound can be checked here, because the hash may not be known yet.
        if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size %d; must be at least 10 bytes", tagSize));
        }
        this.tagSize = tagSize;
    }

    public KeyConfig build() throws GeneralSecurityException {
        if (keySize == null || tagSize == null || digestType == null || variant == null) {
            throw new GeneralSecurityException("key size, tag size, hash type and variant must be set");
        }
        // The upper bound depends on the hash, so it is checked here: a tag size of 32 fails for a
        // hash whose maxTagSize is 20.
        if (tagSize > digestType.maxTagSize) {
            throw new GeneralSecurityException(String.format("Invalid tag size %d; can be at most %d bytes for %s", tagSize, digestType.maxTagSize, digestType));
        }
        return new KeyConfig(keySize, tagSize, digestType, variant);
    }
}
