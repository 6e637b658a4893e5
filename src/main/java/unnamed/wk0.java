package unnamed;

import java.util.concurrent.Executor;

/** A controller whose callbacks run on the executor f(). */
public class wk0 {
    public final Executor a;

    public wk0(Executor executor) {
        this.a = executor;
    }

    public final Executor f() {
        return a;
    }
}
