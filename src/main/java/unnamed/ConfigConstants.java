/*
 * Builds ten static parameter templates once, when the class initializes. Two come from
 * CompositeBuilder(20) and differ only in key size, 16 or 32; two come from CompositeBuilder(19)
 * with IV size 16 and key size 16 or 32; two come from XlsReportWriter(8) with key and tag sizes
 * of 16/16 or 32/32. The last four fields hold three AesGcmParameters objects from create, one of
 * them stored in two fields. Each template is first built into a local, and the locals are copied
 * into the static final fields only after the try ends, from the innermost block outward.
 */
package unnamed;

abstract public class ConfigConstants {
    /** Read by callers to load the templates. */
    public static int defaultValue;
    public static final CipherParameters aes128Template;
    public static final CipherParameters aes256Template;
    public static final BlockCipherParameters rsaTemplate16;
    public static final BlockCipherParameters rsaTemplate32;
    public static final AesGcmParameters keyTemplate12;
    public static final AesGcmParameters keyTemplate8;
    public static final AesGcmParameters defaultKeyTemplate;
    public static final AesGcmParameters defaultKeyTemplate12;
    public static final MacCipherParameters aesGcmTemplate16;
    public static final MacCipherParameters aesGcmTemplate32;

    static {
        // Java lets a static final be assigned only once and must see it definitely assigned.
        // Assigning the fields inside the try would leave no way to give them null in the catch.
        // Building into null-initialized locals and copying them out afterwards gives each field
        // exactly one assignment, whether or not a build throws.
        CipherParameters aes128;
        {
            aes128 = null;
            CipherParameters aes256;
            {
                aes256 = null;
                BlockCipherParameters rsa16;
                {
                    rsa16 = null;
                    BlockCipherParameters rsa32;
                    {
                        rsa32 = null;
                        MacCipherParameters aesGcm16;
                        {
                            aesGcm16 = null;
                            MacCipherParameters aesGcm32;
                            AesGcmParameters key12;
                            {
                                aesGcm32 = null;
                                key12 = null;
                                AesGcmParameters key8 = null;
                                AesGcmParameters def12 = null;
                                AesGcmParameters def8 = null;
                                // A failed step leaves it and every later template null
                                try {
                                    // A new builder is made for each template, so no setting from
                                    // the previous build carries into the next one.
                                    CompositeBuilder aesBuilder = new CompositeBuilder(20);
                                    aesBuilder.useDefaultIvSize();
                                    aesBuilder.setKeySize(16);
                                    aesBuilder.useDefaultTagSize();
                                    aesBuilder.payload = AeadVariant.STANDARD;
                                    aes128 = aesBuilder.buildParameters();
                                    aesBuilder = new CompositeBuilder(20);
                                    aesBuilder.useDefaultIvSize();
                                    aesBuilder.setKeySize(32);
                                    aesBuilder.useDefaultTagSize();
                                    aesBuilder.payload = AeadVariant.STANDARD;
                                    aes256 = aesBuilder.buildParameters();
                                    // Unlike the first pair, these set the IV size explicitly to
                                    // 16 and are built with buildBlockParameters.
                                    CompositeBuilder rsaBuilder = new CompositeBuilder(19);
                                    rsaBuilder.setIvSize(16);
                                    rsaBuilder.setKeySize(16);
                                    rsaBuilder.useDefaultTagSize();
                                    rsaBuilder.payload = LoggerDispatch.BLOCK;
                                    rsa16 = rsaBuilder.buildBlockParameters();
                                    rsaBuilder = new CompositeBuilder(19);
                                    rsaBuilder.setIvSize(16);
                                    rsaBuilder.setKeySize(32);
                                    rsaBuilder.useDefaultTagSize();
                                    rsaBuilder.payload = LoggerDispatch.BLOCK;
                                    rsa32 = rsaBuilder.buildBlockParameters();
                                    // This builder and the next set every size explicitly and
                                    // differ only in key and tag size: 16 here and 32 in the
                                    // second. The MAC key size stays 32 and the IV size 16 in
                                    // both.
                                    XlsReportWriter gcmBuilder = new XlsReportWriter(8);
                                    gcmBuilder.setKeySize(16);
                                    gcmBuilder.setMacKeySize(32);
                                    gcmBuilder.setTagSize(16);
                                    gcmBuilder.setIvSize(16);
                                    gcmBuilder.rows = AeadVariant.HMAC;
                                    gcmBuilder.columns = RequestParams.DEFAULT_HASH;
                                    aesGcm16 = gcmBuilder.build();
                                    gcmBuilder = new XlsReportWriter(8);
                                    gcmBuilder.setKeySize(32);
                                    gcmBuilder.setMacKeySize(32);
                                    gcmBuilder.setTagSize(32);
                                    gcmBuilder.setIvSize(16);
                                    gcmBuilder.rows = AeadVariant.HMAC;
                                    gcmBuilder.columns = RequestParams.DEFAULT_HASH;
                                    aesGcm32 = gcmBuilder.build();
                                    // This is created before the other three, so if this call
                                    // throws, key12, key8 and def8 also stay null.
                                    def12 = AesGcmParameters.create(LoggerDispatch.DEFAULT, 12);
                                    key12 = AesGcmParameters.create(LoggerDispatch.ALTERNATE, 12);
                                    key8 = AesGcmParameters.create(LoggerDispatch.ALTERNATE, 8);
                                    // No separate object is made: defaultKeyTemplate and
                                    // keyTemplate8 end up holding the same instance, created from
                                    // ALTERNATE with 8.
                                    def8 = key8;
                                } catch (Exception e) {
                                    // The exception is reported and not rethrown, so class
                                    // initialization still completes and later code sees null
                                    // fields instead of an initializer failure.
                                    ErrorReporter2.report(e);
                                }
                                // These copies run whether or not the try finished, so each field
                                // gets its local's value, possibly null.
                                defaultKeyTemplate12 = def12;
                                keyTemplate12 = key12;
                                keyTemplate8 = key8;
                                defaultKeyTemplate = def8;
                            }
                            aesGcmTemplate32 = aesGcm32;
                        }
                        aesGcmTemplate16 = aesGcm16;
                    }
                    rsaTemplate32 = rsa32;
                }
                rsaTemplate16 = rsa16;
            }
            aes256Template = aes256;
        }
        aes128Template = aes128;
    }
}
