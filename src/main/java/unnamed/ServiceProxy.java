/*
 * Binder-backed ServiceContract proxy whose behaviour is entirely inherited from ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends ServiceProxy3 implements ServiceContract {

    public ServiceProxy(IBinder remote, String descriptor, int transaction) {
        super(remote, descriptor, transaction);
    }

}
