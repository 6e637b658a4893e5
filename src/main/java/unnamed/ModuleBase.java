package unnamed;

/**
 * A module with its settings.
 */
public abstract class ModuleBase {
    public final ModuleSettings settings;

    protected ModuleBase(ModuleSettings settings) {
        this.settings = settings;
    }
}
