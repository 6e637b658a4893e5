/*
 * Binder-backed AltServiceContract proxy whose behaviour is entirely inherited from ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class AltServiceProxy extends ServiceProxy3 implements AltServiceContract {

    public AltServiceProxy(IBinder remote, String descriptor, int transaction) {
        super(remote, descriptor, transaction);
    }

}
