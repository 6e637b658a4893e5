package unnamed;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

/**
 * Makes a WebView boundary interface object that forwards to the given handler.
 */
public final class ProxyUtil {
    private ProxyUtil() {
    }

    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
