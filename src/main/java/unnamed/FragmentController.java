package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fragment results of a fragment manager: listeners by key and results waiting for one.
 */
public class FragmentController {
    public final Map resultListeners = new LinkedHashMap<>();
    public final Map results = new LinkedHashMap<>();

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
