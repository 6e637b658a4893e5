package unnamed;

import com.google.common.base.Function;

/**
 * Function run when a wrapper's future completes: it yields the wrapper, now holding its value.
 */
public final class ExecutorWrapper implements Function {
    public final ResultWrapper wrapper;
    public final int kind;

    public ExecutorWrapper(ResultWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return wrapper;
    }
}
