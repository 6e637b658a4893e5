package unnamed;

/**
 * Whether the code runs on Android.
 */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isAndroidPlatform() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }
}
