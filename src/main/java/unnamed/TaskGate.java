package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Limits how many tasks run at once; a finished task releases its permit.
 */
public final class TaskGate extends Semaphore {
    public TaskGate(int permits) {
        super(permits);
    }
}
