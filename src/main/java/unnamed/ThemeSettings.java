package unnamed;

/** Holds the SharedPreferences where the app's theme is kept. */
public class ThemeSettings {
    public final Object preferences;

    public ThemeSettings(Object preferences) {
        this.preferences = preferences;
    }
}
