package unnamed;

/**
 * The settings a module is made with: its name.
 */
public final class ModuleSettings {
    public final String name;

    public ModuleSettings(String name) {
        this.name = name;
    }
}
