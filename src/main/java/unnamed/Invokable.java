package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function as compiled Kotlin passes it around; it is a Kotlin Function1, so it
 * can be handed to the Kotlin libraries as is.
 */
public interface Invokable extends Function1<Object, Object> {
}
