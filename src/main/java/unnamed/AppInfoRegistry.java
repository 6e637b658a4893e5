package unnamed;

/**
 * What is known of a Firebase app at run time: the app, its application id and whether it is in
 * the background.
 */
public final class AppInfoRegistry {
    public final FirebaseAppInfo app;
    public volatile boolean inBackground;

    public AppInfoRegistry(FirebaseAppInfo app) {
        this.app = app;
    }

    public String getAppId() {
        return app.options.applicationId;
    }
}
