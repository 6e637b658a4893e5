/*
 * Keeps one shared empty instance, registered with the message base when the class loads and
 * returned by getDefaultInstance.
 */
package unnamed;

/**
 * Settings of a settings request.
 */
public final class Settings extends ProtoMessageBase {
    private static final Settings DEFAULT_INSTANCE = new Settings();

    static {
        registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
