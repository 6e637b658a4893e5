package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The run state of a task that may run only once; starts as NOT_RUN. */
public final class TaskReference extends AtomicReference<Object> {
    /** No run options are set. */
    public static final int flags = 0;

    public TaskReference() {
        super(TaskRunState.NOT_RUN);
    }
}
