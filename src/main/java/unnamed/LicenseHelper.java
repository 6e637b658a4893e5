package unnamed;

/**
 * Tells which versions of the old licence app can register their purchase in this app.
 */
public final class LicenseHelper {
    private LicenseHelper() {
    }

    public static boolean isVersionEligible(String versionName) {
        return "1.6.20".equals(versionName) || "1.6.21".equals(versionName) || "1.6.22".equals(versionName)
                || "1.6.23".equals(versionName) || "1.6.24".equals(versionName) || "1.6.25".equals(versionName);
    }
}
