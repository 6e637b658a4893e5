/*
 * Passes the binder, descriptor and integer unchanged to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient extends ServiceProxy3 {

    public BinderClient(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
