package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The base of compiled Kotlin lambdas: a function object of the given arity.
 */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
