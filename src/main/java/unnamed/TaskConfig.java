package unnamed;

/**
 * A piece of work for the ads engine, with how often it may be tried.
 */
public final class TaskConfig {
    public final Runnable work;
    public final int maxAttempts;

    public TaskConfig(Runnable work, int maxAttempts) {
        this.work = work;
        this.maxAttempts = maxAttempts;
    }
}
