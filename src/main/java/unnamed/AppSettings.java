package unnamed;

/**
 * The crash reporter's settings as fetched for the app.
 */
public final class AppSettings {
    public final long expiresAtMillis;

    public AppSettings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
