package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (a Kotlin Function2), such as an updater or a coroutine body.
 */
public interface ValueConsumer extends Function2<Object, Object, Object> {
}
