package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to a named function of owner, as Kotlin's function references are.
 */
public abstract class FunctionReference2 extends FunctionReferenceImpl {
    public FunctionReference2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
