package unnamed;

/** A group of background tasks: their queue, configuration and schedulers. */
public class TaskGroup {
    public final Object configuration;
    public final TaskQueue queue;
    public final Object schedulers;

    public TaskGroup(Object configuration, TaskQueue queue, Object schedulers) {
        this.configuration = configuration;
        this.queue = queue;
        this.schedulers = schedulers;
    }
}
