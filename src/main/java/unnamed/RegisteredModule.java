/*
 * A module that calls ModuleRegistry.ensureRegistered once, during class initialization, and falls
 * back to ModuleDefaults.DEFAULT when no settings are given.
 */
package unnamed;

public final class RegisteredModule extends ModuleBase {
    public RegisteredModule() {
        super(ModuleDefaults.DEFAULT);
    }

    public RegisteredModule(ModuleSettings settings) {
        super(settings);
    }

    static {
        ModuleRegistry.ensureRegistered();
    }
}
