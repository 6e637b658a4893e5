/*
 * Final subclass that passes a binder, a name and a usage value to ServiceProxy3 unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends ServiceProxy3 {

    public BinderProxy(IBinder paramIBinder, String name, int usage_enum) {
        super(paramIBinder, name, usage_enum);
    }

}
