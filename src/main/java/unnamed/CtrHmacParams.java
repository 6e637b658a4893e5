package unnamed;

/**
 * AES-CTR-HMAC streaming parameters: key sizes, IV and tag sizes in bytes, variant and hash.
 */
public final class CtrHmacParams {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final TypeConstant variant;
    public final HashKind hash;

    public CtrHmacParams(Integer aesKeySize, Integer hmacKeySize, Integer ivSize, Integer tagSize, TypeConstant variant,
            HashKind hash) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hash = hash;
    }
}
