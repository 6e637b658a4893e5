package unnamed;

import android.util.Log;

/**
 * A Play core task run on the service thread; an exception from its work is logged instead of
 * killing the thread.
 */
public abstract class GuardedTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            Log.e("PlayCore", "Error in a service task", e);
        }
    }
}
