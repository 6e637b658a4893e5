package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Whether the fragment manager logs at a level (android.util.Log levels).
 */
public final class FragmentLogging {
    private FragmentLogging() {
    }

    public static boolean isLoggable(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
