package unnamed;

import android.os.Build;

import androidx.biometric.BiometricManager.Authenticators;

/**
 * Which sets of authenticators a prompt may ask for on this API level.
 */
public final class AuthenticatorUtils {
    private AuthenticatorUtils() {
    }

    /** 0 stands for the default, a weak biometric. */
    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case 0:
            case Authenticators.BIOMETRIC_STRONG:
            case Authenticators.BIOMETRIC_WEAK:
            case Authenticators.BIOMETRIC_WEAK | Authenticators.DEVICE_CREDENTIAL:
                return true;
            case Authenticators.DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            case Authenticators.BIOMETRIC_STRONG | Authenticators.DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
            default:
                return false;
        }
    }
}
