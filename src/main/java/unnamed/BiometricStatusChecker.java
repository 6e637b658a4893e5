package unnamed;

import androidx.biometric.BiometricManager;

/**
 * Asks androidx.biometric whether a weak biometric can be used now.
 */
public final class BiometricStatusChecker {
    private final BiometricContext biometricContext;

    public BiometricStatusChecker(BiometricContext biometricContext) {
        this.biometricContext = biometricContext;
    }

    /** 0 when ready, else a BiometricManager status such as 11 (none enrolled) or 12 (no hardware). */
    public final int getAuthenticationStatus() {
        return BiometricManager.from(biometricContext.context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
