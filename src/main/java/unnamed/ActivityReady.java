package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The wait for the activity to be ready, made on first use and shared by every waiter.
 */
public final class ActivityReady {
    public static final Lazy<Object> holder = LazyKt.lazy(Awaiter::new);

    private ActivityReady() {
    }
}
