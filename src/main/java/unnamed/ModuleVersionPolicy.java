package unnamed;

import android.content.Context;

/**
 * Picks the local or the remote copy of a module from their versions.
 */
public interface ModuleVersionPolicy {
    ModuleSelection resolveModule(Context context, String moduleId, ModuleVersions versions);
}
