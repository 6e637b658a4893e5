package unnamed;

import android.content.Context;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one work item and keeps its stored state right: success, retry, failure (which fails its
 * dependents too) and interruption.
 */
public final class WorkRunner {
    public final Context appContext;
    public final WorkConfig configuration;
    public final TaskScheduler taskScheduler;
    public final WorkProcessor processor;
    public final WorkDatabase database;
    public final WorkSpecEntry workSpec;
    public final String workId;
    public final SpecStateDao workSpecDao;
    public final DependentsDao dependencyDao;
    public final Object clock;
    public final String description;
    public final ArrayList<String> enqueuedIds = new ArrayList<>();

    public WorkRunner(WorkRunnerBuilder builder) {
        appContext = builder.appContext;
        configuration = builder.configuration;
        taskScheduler = builder.taskScheduler;
        processor = builder.processor;
        database = builder.database;
        workSpec = builder.workSpec;
        workId = workSpec.id;
        workSpecDao = new SpecStateDao(database);
        dependencyDao = new DependentsDao(database);
        clock = configuration.clock;
        List tags = builder.relatedIds;
        description = "Work [ id=" + workId + ", tags={ " + String.join(", ", tags) + " } ]";
    }

    /**
     * Starts the work if it is still enqueued, through the work runtime's own processor, which
     * creates the worker. The answer is whether the work must be scheduled again.
     */
    public Boolean runWork() {
        if (workSpecDao.getState(workId) != WorkState.ENQUEUED) {
            return Boolean.FALSE;
        }
        boolean started = WorkManagerImpl.getInstance(appContext).getProcessor()
                .startWork(new StartStopToken(new WorkGenerationalId(workId, workSpec.generation)));
        return !started;
    }

    /** A repeating work item goes back to enqueued for its next period. */
    public void resetRepeating() {
        workSpecDao.setState(WorkState.ENQUEUED, workId);
        workSpecDao.setEnqueueTime(workId, System.currentTimeMillis());
    }

    /** The work is enqueued again to be retried; stopReason says why it stopped. */
    public void reschedule(int stopReason) {
        workSpecDao.setState(WorkState.ENQUEUED, workId);
        workSpecDao.setEnqueueTime(workId, System.currentTimeMillis());
    }

    /** The work and everything that depends on it fail; cancelled items stay cancelled. */
    public void markFailed(WorkResult result) {
        ArrayList<String> pending = new ArrayList<>();
        pending.add(workId);
        while (!pending.isEmpty()) {
            String id = pending.remove(pending.size() - 1);
            if (workSpecDao.getState(id) != WorkState.CANCELLED) {
                workSpecDao.setState(WorkState.FAILED, id);
            }
            pending.addAll(dependencyDao.getDependents(id));
        }
    }

    public static void complete(WorkRunner runner, FailureResult failure) {
        runner.markFailed(null);
    }

    /** Unfinished work that was interrupted is enqueued again; true when it must be rescheduled. */
    public static boolean interrupt(WorkRunner runner, int reason) {
        WorkState state = runner.workSpecDao.getState(runner.workId);
        if (state == null || state.isFinished()) {
            return false;
        }
        runner.reschedule(reason);
        return true;
    }
}
