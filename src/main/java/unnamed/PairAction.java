package unnamed;

import kotlin.jvm.functions.Function1;

/** An action on a pair picked by kind; kind 22 hands an upload's result on to the callback in first. */
public final class PairAction implements Invokable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object result) {
        if (first instanceof Function1) {
            ((Function1) first).invoke(result);
        } else if (first instanceof gv) {
            ((gv) first).a(!(result instanceof RequestError));
        }
        return zb4.a;
    }
}
