package unnamed;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bookkeeping of a fragment manager: its parent fragment and host, the dispatcher of
 * fragment lifecycle callbacks, result listeners by key, pending permission and intent-sender
 * requests, and whether the state is saved.
 */
public final class FragmentLogger {
    public BaseFragment parent;
    public ViewContainer host;
    public final ExpenseUtils lifecycleDispatcher = new ExpenseUtils(this);
    public final Map<String, Object> resultListeners = new LinkedHashMap<>();
    public final ArrayDeque<NamedCount> pendingRequests = new ArrayDeque<>();
    public final ArrayDeque<NamedCount> launchedIntentSenders = new ArrayDeque<>();
    public ActivityLauncher permissionLauncher;
    public boolean stateSaved;

    public final boolean isStateSaved() {
        return stateSaved;
    }

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
