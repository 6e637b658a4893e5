/*
 * A client-side Binder proxy that sends a string array to remoteBinder, which must be set before
 * either method is used.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayBinderProxy implements StringArrayCallback {

    public IBinder remoteBinder;

    @Override
    public final IBinder asBinder() {
        return remoteBinder;
    }

    @Override
    public final void sendStringArray(String[] strings) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(StringArrayCallback.DESCRIPTOR);
            obtain.writeStringArray(strings);
            // A one-way call with code 1 and no reply parcel, so it returns without waiting; the
            // parcel is recycled even if transact throws.
            remoteBinder.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

}
