package unnamed;

/**
 * Whether an algorithm may run under the current FIPS setting.
 */
public final class PreferenceUtil {

    private PreferenceUtil() {
    }

    public static boolean isCompatible(int kind) {
        return CryptoModuleCheck.isCompatible(kind);
    }
}
