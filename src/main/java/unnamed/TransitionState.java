/*
 * Holds the mutable state of one animation driver: hooks, a callback list, frame and start
 * callbacks bound to this instance, a running flag and a speed that starts at 1. A ThreadLocal
 * slot is provided for a per-thread instance.
 */
package unnamed;

import java.util.ArrayList;

public final class TransitionState {
    public static final ThreadLocal THREAD_INSTANCE = new ThreadLocal();
    public ApiSettings animator = null;
    public final HookList hooks = new HookList(0);
    public final ArrayList callbacks = new ArrayList();
    /**
     * These callbacks receive this during field initialization, before the constructor body
     * assigns host, so they must not read host while being built.
     */
    public final MediaStoreManager frameCallback = new MediaStoreManager(this, 4);
    public final DispatchRunnable startCallback = new DispatchRunnable(this, 18);
    public final ExpenseUtils host;
    public boolean running = false;
    public float speed = 1.0f;

    public TransitionState(ExpenseUtils expenseUtils) {
        this.host = expenseUtils;
    }
}
