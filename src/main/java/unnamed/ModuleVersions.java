package unnamed;

import android.content.Context;

/**
 * The versions of a module: the one bundled with the app and the one installed remotely.
 */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
