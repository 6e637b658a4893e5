package unnamed;

/**
 * AES-CMAC parameters of a CMAC key, with the tag size under its short name.
 */
public final class CmacParameters extends AesCmacParams {
    public final int tagSize;

    public CmacParameters(int keySizeBytes, int tagSize, XChaCha20Variant variant) {
        super(keySizeBytes, tagSize, variant);
        this.tagSize = tagSize;
    }
}
