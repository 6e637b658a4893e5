package unnamed;

import android.os.IBinder;

/**
 * Shrunk remote service proxy base: a ServiceProxy3.
 */
public class ServiceProxyBase extends ServiceProxy3 {
    public ServiceProxyBase(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
