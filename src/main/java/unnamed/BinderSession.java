/*
 * Wraps a binder, a descriptor and a type by handing all three to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends ServiceProxy3 {
    public BinderSession(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
