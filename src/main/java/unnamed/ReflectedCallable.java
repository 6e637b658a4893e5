package unnamed;

import kotlin.reflect.KCallable;

/**
 * A callable: function or property.
 */
public interface ReflectedCallable extends KCallable {
}
