/*
 * Collects AES-CTR-HMAC AEAD parameter values, checks each size as it is set, and builds a
 * MacCipherParameters once all six are present. hashType and variant have no setters, so they are
 * assigned directly as fields before build.
 */
package unnamed;

/**
 * Builder of AES-CTR-HMAC AEAD parameters; the kind is the template family it was made for.
 */
public final class CtrHmacParamsBuilder {
    public final int kind;
    public Integer aesKeySize;
    public Integer hmacKeySize;
    public Integer tagSize;
    public Integer ivSize;
    public Object hashType;
    public Object variant;

    public CtrHmacParamsBuilder(int kind) {
        this.kind = kind;
    }

    public void setAesKeySize(int size) {
        // AES keys must be 16, 24 or 32 bytes. For example, setAesKeySize(20) throws and leaves
        // the previous value in place.
        if (size != 16 && size != 24 && size != 32) {
            throw new IllegalArgumentException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size));
        }
        this.aesKeySize = size;
    }

    public void setHmacKeySize(int size) {
        if (size < 16) {
            throw new IllegalArgumentException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", size));
        }
        this.hmacKeySize = size;
    }

    public void setTagSize(int size) {
        if (size < 10) {
            throw new IllegalArgumentException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", size));
        }
        this.tagSize = size;
    }

    public void setIvSize(int size) {
        // The accepted range is 12 to 16 bytes inclusive: 12 and 16 pass, while 11 and 17 throw.
        if (size < 12 || size > 16) {
            throw new IllegalArgumentException(String.format("Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes", size));
        }
        this.ivSize = size;
    }

    public MacCipherParameters build() {
        // Each field stays null until set, so build throws IllegalStateException instead of
        // passing a null size on. The setters have already range-checked the sizes.
        if (aesKeySize == null || hmacKeySize == null || ivSize == null || tagSize == null || hashType == null || variant == null) {
            throw new IllegalStateException("AES key size, HMAC key size, IV size, tag size, hash and variant must be set");
        }
        return new MacCipherParameters(aesKeySize, hmacKeySize, ivSize, tagSize, variant, hashType);
    }
}
