package unnamed;

import android.os.AsyncTask;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Where the work runtime's tasks run: a serial executor for bookkeeping and a coroutine
 * dispatcher for workers; kind tells merged uses apart.
 */
public final class TaskScheduler {
    public final int kind;
    public final OrderedExecutor serialExecutor = new OrderedExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    public final CoroutineDispatcherBase dispatcher = new ExecutorDispatcher(AsyncTask.THREAD_POOL_EXECUTOR);

    public TaskScheduler(int kind) {
        this.kind = kind;
    }

    /** After work was cancelled, hands the work still pending to the schedulers again. */
    public static void cancel(Object configuration, Object database, Object schedulers) {
        if (configuration instanceof Configuration && database instanceof WorkDatabase) {
            Schedulers.schedule((Configuration) configuration, (WorkDatabase) database, (List<Scheduler>) schedulers);
        }
    }
}
