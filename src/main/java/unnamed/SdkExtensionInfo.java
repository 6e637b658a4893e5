package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The R (API 30) SDK extension level of the device, 0 before API 30.
 */
public final class SdkExtensionInfo {

    private SdkExtensionInfo() {
    }

    public static int getVersion() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
