package unnamed;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Hands an app object to the WebView: the WebView's calls reach the delegate's method of the same
 * name (through the served BoundaryInterfaceReflectionUtil).
 */
public final class BoundaryAdapter implements InvocationHandler {
    public final Object delegate;
    private final InvocationHandler handler;

    public BoundaryAdapter(Object delegate) {
        this.delegate = delegate;
        this.handler = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(delegate);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return handler.invoke(proxy, method, args);
    }
}
