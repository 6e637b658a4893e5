package unnamed;

/**
 * AES-CTR-HMAC AEAD parameters: key sizes, IV and tag sizes in bytes, output variant and hash.
 */
public final class CtrHmacAeadParams {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final RequestParams variant;
    public final TypeConstant hash;

    public CtrHmacAeadParams(Integer aesKeySize, Integer hmacKeySize, Integer ivSize, Integer tagSize, RequestParams variant,
            TypeConstant hash) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hash = hash;
    }
}
