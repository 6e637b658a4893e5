package unnamed;

/**
 * Whether an algorithm may run under the current FIPS setting.
 */
public final class CryptoModuleCheck {

    private CryptoModuleCheck() {
    }

    /** Kind 1: the algorithm is not FIPS approved; kind 2: it needs the FIPS crypto module. */
    public static boolean isCompatible(int kind) {
        if (!com.google.crypto.tink.config.internal.TinkFipsUtil.useOnlyFips()) {
            return true;
        }
        return kind == 2 && com.google.crypto.tink.config.internal.TinkFipsUtil.fipsModuleAvailable();
    }
}
