package unnamed;

/**
 * The transport whose stored events a query reads: its name.
 */
public final class SettingsBlock {
    public final String name;

    public SettingsBlock(String name) {
        this.name = name;
    }
}
