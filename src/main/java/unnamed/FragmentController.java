package unnamed;

import android.util.Log;

/**
 * The fragment manager's logging switch, as the backups dialog checks it.
 */
public class FragmentController {
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
