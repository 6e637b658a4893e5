package unnamed;

/**
 * The settings of a module made without any.
 */
public final class ModuleDefaults {
    public static final ModuleSettings DEFAULT = new ModuleSettings("default");

    private ModuleDefaults() {
    }
}
