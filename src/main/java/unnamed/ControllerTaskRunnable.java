/*
 * Runs the held task on whichever thread executes it, accepting either a Kotlin Function0 or a
 * Runnable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a controller's task on its executor. */
public final class ControllerTaskRunnable implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public ControllerTaskRunnable(Object source, Object task, int kind) {
        this.a = source;
        this.b = task;
        this.c = kind;
    }

    @Override
    public final void run() {
        // Function0 is checked first; a task of neither type makes run do nothing.
        if (b instanceof Function0) {
            ((Function0) b).invoke();
        } else if (b instanceof Runnable) {
            ((Runnable) b).run();
        }
    }
}
