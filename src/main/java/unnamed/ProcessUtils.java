/*
 * Resolves the current process's name by trying up to three sources in turn and returning the
 * first one that answers.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * The name of the process this code runs in.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getProcessName(Context context) {
        // Application.getProcessName exists only from API 28, and a null result from it falls
        // through to the lookups below.
        if (Build.VERSION.SDK_INT >= 28) {
            String name = Application.getProcessName();
            if (name != null) {
                return name;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when the service or its process list is null, or when no running process has
        // this pid.
        return context.getApplicationInfo().processName;
    }
}
