package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function as compiled Kotlin passes it around (a Kotlin Function2).
 */
public interface BiInvokable extends Function2<Object, Object, Object> {
}
