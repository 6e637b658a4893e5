package unnamed;

import android.os.AsyncTask;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Where the work runtime's tasks run: a serial executor for bookkeeping and a coroutine
 * dispatcher for workers. Kinds 2 and 3 are merged uses (a codec, a pool) that run nothing and
 * get neither.
 */
public final class TaskScheduler {
    public final int kind;
    public final OrderedExecutor serialExecutor;
    public final CoroutineDispatcherBase dispatcher;

    public TaskScheduler(int kind) {
        this.kind = kind;
        boolean runsTasks = kind != 2 && kind != 3;
        serialExecutor = runsTasks ? new OrderedExecutor(AsyncTask.THREAD_POOL_EXECUTOR) : null;
        dispatcher = runsTasks ? new ExecutorDispatcher(AsyncTask.THREAD_POOL_EXECUTOR) : null;
    }

    /** After work was cancelled, hands the work still pending to the schedulers again. */
    public static void cancel(Object configuration, Object database, Object schedulers) {
        if (configuration instanceof Configuration && database instanceof WorkDatabase) {
            Schedulers.schedule((Configuration) configuration, (WorkDatabase) database, (List<Scheduler>) schedulers);
        }
    }
}
