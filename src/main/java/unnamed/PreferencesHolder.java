package unnamed;

/** Holds the SharedPreferences that a store writes to. */
public class PreferencesHolder {
    public final Object preferences;

    public PreferencesHolder(Object preferences) {
        this.preferences = preferences;
    }
}
