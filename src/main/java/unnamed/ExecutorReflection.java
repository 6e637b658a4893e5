/*
 * Looks the method up once, when the class loads; any failure of the lookup leaves
 * removeOnCancelPolicy null, so callers must check for null before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, or null where the platform lacks it.
 */
public final class ExecutorReflection {
    public static final Method removeOnCancelPolicy;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            method = null;
        }
        removeOnCancelPolicy = method;
    }

    private ExecutorReflection() {
    }
}
