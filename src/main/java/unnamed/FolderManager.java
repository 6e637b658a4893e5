/*
 * Builds File paths for a backups folder and two cache subfolders, temp and temp2, and creates all
 * three. It empties a temporary folder by deleting the plain files in it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** The app's working folders: backups, and two temporary folders emptied at every start. */
public final class FolderManager {
    public final Context context;
    public final int kind;

    public FolderManager(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public File getBackupsFolder() {
        // Without external storage this returns null, so the backups folder falls back to internal
        // files storage.
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), "backups");
    }

    public File getTemporaryFolder() {
        return new File(context.getCacheDir(), "temp");
    }

    public File getTemporaryFolder2() {
        return new File(context.getCacheDir(), "temp2");
    }

    public void createFolders() {
        getBackupsFolder().mkdirs();
        getTemporaryFolder().mkdirs();
        getTemporaryFolder2().mkdirs();
    }

    public void cleanFolderTemp() {
        clean(getTemporaryFolder());
    }

    public void cleanFolderTemp2() {
        clean(getTemporaryFolder2());
    }

    private static void clean(File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null for a missing or unreadable folder, so cleaning such a folder does
        // nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders are kept, and a failed delete is ignored.
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
