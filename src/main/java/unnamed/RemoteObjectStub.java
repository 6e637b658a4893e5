package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The local side of a remote session object; asInterface turns a received binder into one.
 */
public abstract class RemoteObjectStub extends Binder implements RemoteObject {
    public static final String DESCRIPTOR = "unnamed.RemoteObject";

    protected RemoteObjectStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The local object behind the binder, or a proxy of it; null for null. */
    public static RemoteObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteObject) {
            return (RemoteObject) local;
        }
        return () -> binder;
    }
}
