package unnamed;

/**
 * The output prefix setting stored with a serialized key.
 */
public final class PrefixSetting {
    public static final PrefixSetting TINK = new PrefixSetting("TINK");
    public static final PrefixSetting RAW = new PrefixSetting("RAW");

    public final String name;

    public PrefixSetting(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
