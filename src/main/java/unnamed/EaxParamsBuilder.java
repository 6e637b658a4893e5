/*
 * Collects the key, IV and tag sizes and a variant for AES-EAX, and build turns them into
 * BlockCipherParameters. The setters may run in any order, but variant has no setter and must be
 * assigned directly before build.
 */
package unnamed;

/**
 * Builder of AES-EAX parameters; the kind is the template family it was made for.
 */
public final class EaxParamsBuilder {
    public final int kind;
    public Integer keySize;
    public Integer ivSize;
    public Integer tagSize;
    public Object variant;

    public EaxParamsBuilder(int kind) {
        this.kind = kind;
    }

    public void setKeySize(int keySize) {
        // Sizes are in bytes, so 16, 24 and 32 are AES-128, AES-192 and AES-256; a size such as 20
        // throws.
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new IllegalArgumentException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
        }
        this.keySize = keySize;
    }

    public void useDefaultIvSize() {
        this.ivSize = 16;
    }

    public void useDefaultTagSize() {
        this.tagSize = 16;
    }

    public BlockCipherParameters build() {
        if (keySize == null || ivSize == null || tagSize == null || variant == null) {
            throw new IllegalStateException("key size, IV size, tag size and variant must be set");
        }
        return new BlockCipherParameters(keySize, ivSize, tagSize, variant);
    }
}
