package unnamed;

import java.lang.reflect.Method;

/** Trace methods looked up once by reflection; null where the platform has none. */
public final class CompatMethods {
    public static final Method traceMethod = lookup();

    private CompatMethods() {
    }

    private static Method lookup() {
        try {
            return android.os.Trace.class.getMethod("isEnabled");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
