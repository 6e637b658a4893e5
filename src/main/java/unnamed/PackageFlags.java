/*
 * Builds PackageManager query flag objects: application lookups request GET_META_DATA, and package
 * lookups pass 0, meaning no flags.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class PackageFlags {

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(
            PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
