package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The base of compiled Kotlin lambdas: a function object of the given arity.
 */
public abstract class FunctionBase extends Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
