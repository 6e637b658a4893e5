package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

/**
 * The caller side of a remote service interface: writes the interface token, sends the call to
 * the binder and returns the reply (or sends it one-way).
 */
public class ServiceProxy3 implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int type;

    public ServiceProxy3(IBinder binder, String descriptor, int type) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.type = type;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A parcel for a call, starting with the interface token. */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    /** Sends the call and returns the reply (the caller recycles it); data is recycled. */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends a one-way call; a dead service is only logged. data is recycled. */
    public final void sendTransaction(int code, Parcel data) {
        try {
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            Log.w("ServiceProxy", "One-way call to " + descriptor + " failed", e);
        } finally {
            data.recycle();
        }
    }
}
