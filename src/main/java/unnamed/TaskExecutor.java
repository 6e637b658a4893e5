package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mic.app.gastosdiarios.MainApplication;

/**
 * Runs work off the main thread: an instance runs callables on its executor as tasks; the
 * static helpers queue backend requests on the app's request queue, run background jobs and copy
 * request parameters.
 */
public class TaskExecutor {
    private static final ExecutorService background = Executors.newCachedThreadPool();

    public final Executor executor;

    public TaskExecutor() {
        this(background);
    }

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Runs callable on this executor; the task completes with its result or failure. */
    public final <T> Task<T> submit(Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    /** Queues a backend request; without a running application it is dropped. */
    public static void submit(ServerRequest request) {
        MainApplication application = MainApplication.instance;
        if (application == null) {
            Log.w("TaskExecutor", "No application, request dropped: " + request);
            return;
        }
        application.getRequestQueue().add(request);
    }

    /** Runs job on a background thread. */
    public static void execute(Supplier2 job) {
        background.execute(job::invoke);
    }

    /** A copy of the map (empty for null) that the caller may change. */
    public static Map copyOf(Map map) {
        return map == null ? new HashMap() : new HashMap(map);
    }
}
