package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A compiled Kotlin lambda of the given arity.
 */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
