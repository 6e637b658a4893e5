package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Reflected SQLite internals, looked up once: the thread session getter. */
public final class ReflectionCache {
    public static final String[] names = {"getThreadSession", "beginTransaction"};
    public static final Lazy lazyMethod = LazyKt.lazy(() -> new DefaultValueProvider(5).invoke());

    private ReflectionCache() {
    }
}
