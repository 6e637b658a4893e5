package unnamed;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

/**
 * Turns the WebView's boundary objects into support-library interfaces: hands on to the served
 * BoundaryInterfaceReflectionUtil.
 */
public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    public static <T> T castToInterface(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
