/*
 * Accepts a name and records it as an in-progress upload for the held session id. It logs the
 * queueing first. On API 28 and later, and only in the app's main process, it runs an
 * InProgressUploadSupplier through the file manager's runLocked, passing the name, the session id
 * and the settings value. On older API levels only the log line is written.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.function.Consumer;

public final class SessionUploadConsumer implements Consumer {
    public final FileStore controller;
    public final String sessionId;
    public final AnimationController settings;

    public SessionUploadConsumer(FileStore fileStore, String str, AnimationController animationController) {
        this.controller = fileStore;
        this.sessionId = str;
        this.settings = animationController;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        FileStore fileStore = this.controller;
        // getClass() throws when the store is null, before anything is logged.
        fileStore.getClass();
        String str = this.sessionId;
        String str2 = (String) obj;
        Log.i("FirebaseCrashlytics", "Queueing " + str2 + " for upload for session: " + str, null);
        FileManager fileManager = (FileManager) fileStore.fileManager;
        int i = this.settings.value;
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = fileManager.context;
            String processName = Application.getProcessName();
            // The declared process name is compared with the current one; when it is null the
            // package name, the default process name, is used instead; the supplier's Boolean
            // result is only checked for null.
            String packageName = context.getApplicationInfo().processName;
            // Only the main process records the upload.
            if (packageName != null ? processName.equals(packageName) : processName.equals(context.getPackageName())) {
                ((Boolean) fileManager.runLocked(new InProgressUploadSupplier(fileManager, str2, str, i))).getClass();
            }
        }
    }
}
