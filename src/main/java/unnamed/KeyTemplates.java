/*
 * Builds three key configuration constants once, when the class is initialized. Seven
 * configurations are built in a fixed order with KeyConfigBuilder or AeadKeyConfigBuilder. Only
 * the first, fifth and sixth are kept, in aes128Template, aes256Template and keyTemplate; the
 * others are built and discarded. Each failure is passed to ErrorReporter2.report.
 */
package unnamed;

public abstract class KeyTemplates {
    /**
     * Null only when the first build threw.
     */
    public static final KeyConfig aes128Template;
    /**
     * Null when any of the first five builds threw.
     */
    public static final KeyConfig aes256Template;
    /**
     * Null when any of the first six builds threw; the seventh build cannot change it because it
     * runs after this value is set.
     */
    public static final AeadKeyConfig keyTemplate;

    static {
        OutputVariant extendedVariant = OutputVariant.EXTENDED;
        OutputVariant standardVariant = OutputVariant.STANDARD;
        DigestType primaryDigest = DigestType.PRIMARY;
        KeyConfig aes128 = null;
        KeyConfig aes256 = null;
        AeadKeyConfig aead = null;
        // The first failure stops building the remaining templates.
        templates: {
            try {
                KeyConfigBuilder builder = new KeyConfigBuilder(26);
                builder.setKeySize(32);
                builder.setTagSize(16);
                builder.digestType = primaryDigest;
                builder.variant = standardVariant;
                aes128 = builder.build();
            } catch (Exception e) {
                ErrorReporter2.report(e);
                break templates;
            }
            try {
                KeyConfigBuilder builder = new KeyConfigBuilder(26);
                builder.setKeySize(32);
                builder.setTagSize(16);
                builder.digestType = DigestType.SECONDARY;
                builder.variant = standardVariant;
                // The result is not kept, but a throw here still leaves the fifth and sixth
                // templates null.
                builder.build();
            } catch (Exception e) {
                ErrorReporter2.report(e);
                break templates;
            }
            try {
                KeyConfigBuilder builder = new KeyConfigBuilder(26);
                builder.setKeySize(32);
                builder.setTagSize(32);
                builder.digestType = primaryDigest;
                builder.variant = standardVariant;
                builder.build();
            } catch (Exception e) {
                ErrorReporter2.report(e);
                break templates;
            }
            try {
                KeyConfigBuilder builder = new KeyConfigBuilder(26);
                builder.setKeySize(64);
                builder.setTagSize(32);
                builder.digestType = primaryDigest;
                builder.variant = extendedVariant;
                builder.build();
            } catch (Exception e) {
                ErrorReporter2.report(e);
                break templates;
            }
            try {
                KeyConfigBuilder builder = new KeyConfigBuilder(26);
                builder.setKeySize(64);
                builder.setTagSize(64);
                builder.digestType = primaryDigest;
                builder.variant = extendedVariant;
                aes256 = builder.build();
            } catch (Exception e) {
                ErrorReporter2.report(e);
                break templates;
            }
            try {
                AeadKeyConfigBuilder builder = new AeadKeyConfigBuilder(13);
                builder.setKeySize(32);
                builder.setNonceSize(16);
                builder.variant = XChaCha20Variant.PRIMARY;
                aead = builder.build();
            } catch (Exception e) {
                ErrorReporter2.report(e);
                break templates;
            }
            try {
                AeadKeyConfigBuilder builder = new AeadKeyConfigBuilder(13);
                builder.setKeySize(32);
                builder.setNonceSize(16);
                builder.variant = XChaCha20Variant.SECONDARY;
                // This is the last step, so a failure here is reported without a break and leaves
                // all three fields as already built.
                builder.build();
            } catch (Exception e) {
                ErrorReporter2.report(e);
            }
        }
        // Assigned after the block, so each field gets either its built value or null, whether or
        // not the block ended early.
        aes128Template = aes128;
        aes256Template = aes256;
        keyTemplate = aead;
    }
}
