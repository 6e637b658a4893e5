package unnamed;

/**
 * Provides the run-time information of a Firebase app.
 */
public final class AppInfoProvider {
    private AppInfoProvider() {
    }

    public static AppInfoRegistry compute(FirebaseAppInfo app) {
        app.checkNotDeleted();
        return new AppInfoRegistry(app);
    }
}
