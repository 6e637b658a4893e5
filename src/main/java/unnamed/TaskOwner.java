package unnamed;

import android.os.CancellationSignal;

/**
 * Owns a selector task: the handle its outcome completes, the signal that cancels it, and how it
 * is started.
 */
public abstract class TaskOwner {
    public final CancellationSignal task = new CancellationSignal();

    public abstract CompletionHandle getTask();

    public abstract void runTask();
}
