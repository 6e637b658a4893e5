package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * The work runtime as cancellation sees it: its configuration, database, schedulers and
 * processor.
 */
public final class WorkManagerHandle extends TaskGroup {
    public final WorkDatabase workDatabase;
    public final WorkProcessor processor;

    public WorkManagerHandle(Object configuration, WorkDatabase workDatabase, TaskQueue queue, Object schedulers, WorkProcessor processor) {
        super(configuration, queue, schedulers);
        this.workDatabase = workDatabase;
        this.processor = processor;
    }
}
