package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether a composition host's state (an enum in lifecycle order) has reached the end:
 * shut down, the first state.
 */
public final class IdlePredicate implements Function1<Object, Object> {
    public final int arity;
    public final Continuation2 completion;
    public final int kind;

    public IdlePredicate(int arity, Continuation2 completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return ((Enum<?>) state).ordinal() <= 0;
    }
}
