package unnamed;

import java.util.concurrent.Executor;

/** A controller whose callbacks run on the executor f(). */
public class CallbackExecutorHolder {
    public final Executor a;

    public CallbackExecutorHolder(Executor executor) {
        this.a = executor;
    }

    public final Executor f() {
        return a;
    }
}
