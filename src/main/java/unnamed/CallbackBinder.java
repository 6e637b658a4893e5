package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local binder object that is its own interface; kind tells merged binders apart.
 */
public class CallbackBinder extends Binder implements IInterface {
    public final int kind;

    public CallbackBinder(int kind) {
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
