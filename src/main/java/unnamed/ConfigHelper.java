package unnamed;

import java.util.ArrayList;

/** Work that waits until a configuration is ready, then runs once. */
public final class ConfigHelper {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public boolean applied;

    public static void apply(ConfigHelper helper) {
        ArrayList<Runnable> work;
        synchronized (helper) {
            helper.applied = true;
            work = new ArrayList<>(helper.pending);
            helper.pending.clear();
        }
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
