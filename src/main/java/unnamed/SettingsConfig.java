package unnamed;

/**
 * Named constant compared by identity: a marker symbol, or the kind of key material a key
 * holds (SYMMETRIC, PRIVATE).
 */
public final class SettingsConfig {
    public static final SettingsConfig SYMMETRIC = new SettingsConfig("SYMMETRIC", 1);
    public static final SettingsConfig PRIVATE = new SettingsConfig("ASYMMETRIC_PRIVATE", 2);

    public final String name;
    public final int kind;

    public SettingsConfig(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
