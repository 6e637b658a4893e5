package unnamed;

import android.os.IBinder;

import java.util.concurrent.Executor;

/**
 * Merged small tasks, by kind: 13 an executor that runs each task at once on the calling thread;
 * 23 a service connection (the binder) passed to the dispatcher's thread.
 */
public final class IndexedTask implements Runnable, Executor {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedTask(int kind) {
        this(kind, null, null);
    }

    public IndexedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public void run() {
        ((ServiceConnectionCallbacks) first).dispatcher.onConnectionEvent(3, (IBinder) second);
    }
}
