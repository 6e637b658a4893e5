package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (a Kotlin Function2): a suspend block (receiver, continuation), a fold
 * operation or a reporter of (name, value).
 */
public interface SuspendBlock extends Function2<Object, Object, Object> {
}
