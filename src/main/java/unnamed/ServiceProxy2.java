/*
 * Binder proxy with no behavior of its own; it passes binder, descriptor and code to
 * ServiceProxyBase and is typed as e87.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends ServiceProxyBase implements e87 {
    public ServiceProxy2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
