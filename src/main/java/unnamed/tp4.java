package unnamed;

import android.os.IBinder;

/**
 * Shrunk remote service proxy base: a ServiceProxy3.
 */
public class tp4 extends ServiceProxy3 {
    public tp4(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
