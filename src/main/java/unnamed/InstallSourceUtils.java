/*
 * Reports whether the Play Store package installed this app.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Where the app was installed from.
 */
public final class InstallSourceUtils {
    private InstallSourceUtils() {
    }

    public static boolean isAppInstalledOnPlay(Context context) {
        String installer;
        try {
            // getInstallerPackageName is deprecated from API 30, where getInstallSourceInfo
            // replaces it.
            if (Build.VERSION.SDK_INT >= 30) {
                installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception e) {
            // Any lookup failure counts as not installed from Play.
            return false;
        }
        // Calling equals on the constant gives false for a null installer.
        return "com.android.vending".equals(installer);
    }
}
