package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments (a Kotlin Function0); get() is the same call.
 */
public interface Supplier2 extends Function0<Object> {
    default Object get() {
        return invoke();
    }
}
