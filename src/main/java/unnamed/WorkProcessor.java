/*
 * Tracks the work that is running: each work id maps to its runner and its token set, guarded by a
 * shared lock. The listeners are told when a run ends. Other code, such as cancellation, holds the
 * lock while it changes these maps.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Runs work items: the runner of each running id, the tokens that asked for it, and the
 * listeners told when a run ends.
 */
public final class WorkProcessor {
    public static final String TAG = "WM-Processor";

    public final Context context;
    public final WorkConfig configuration;
    public final TaskScheduler taskScheduler;
    public final WorkDatabase workDatabase;
    /**
     * The lock guards runners and workTokens, which are plain HashMaps.
     */
    public final Object lock = new Object();
    public final HashMap<String, WorkRunner> runners = new HashMap<>();
    public final HashMap<String, Set> workTokens = new HashMap<>();
    public final ArrayList<WorkExecutionListener> listeners = new ArrayList<>();

    public WorkProcessor(Context context, WorkConfig configuration, TaskScheduler taskScheduler, WorkDatabase workDatabase) {
        this.context = context;
        this.configuration = configuration;
        this.taskScheduler = taskScheduler;
        this.workDatabase = workDatabase;
    }

    public WorkRunner getRunner(String id) {
        return runners.get(id);
    }

    /**
     * The tokens and the runner are removed together so the two maps stay in step; it returns null
     * when no runner was registered.
     */
    public WorkRunner removeRunner(String id) {
        workTokens.remove(id);
        return runners.remove(id);
    }
}
