/*
 * Adds no members; binder, descriptor and int go unchanged to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends ServiceProxy3 implements RemoteInterface {
    public RemoteBinderProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
