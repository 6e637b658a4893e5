package unnamed;

/**
 * Put in a task's slot while the task's thread is being interrupted, so the task does not finish
 * (and the thread does not move on to other work) until the interrupt has been delivered.
 */
public final class InterruptBlocker implements Runnable {
    public final RunnerTask task;
    public Thread owner;

    public InterruptBlocker(RunnerTask task) {
        this.task = task;
    }

    public static void setOwner(InterruptBlocker blocker, Thread owner) {
        blocker.owner = owner;
    }

    /** The blocker is a marker: running it does not run the task. */
    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "interrupting by " + owner;
    }
}
