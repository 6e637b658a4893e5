/*
 * Client-side Binder proxy. Each call writes a RemoteObjectStub, a string and further arguments
 * into a data parcel, sends them with transact under a fixed code, and turns the reply's strong
 * binder into a RemoteObject. The four methods differ only in their code (2, 8, 4 or 7) and in
 * their trailing arguments. The order in which arguments are written must match the order in which
 * the remote side reads them.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionProxy extends ServiceProxy3
{
    public SessionProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
    
    public final RemoteObject createSession(final RemoteObjectStub wrapper, final String s, final int n) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(s);
        data.writeInt(n);
        final Parcel reply = this.transact(2, data);
        final RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read, since a recycled parcel must
        // not be read.
        reply.recycle();
        return result;
    }
    
    public final RemoteObject createSessionForTarget(final RemoteObjectStub wrapper, final String s, final int n, final RemoteObjectStub target) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(s);
        data.writeInt(n);
        // The target goes last, after the int, so the layout matches createSession plus one extra
        // interface.
        ParcelUtils.writeStrongInterface(data, target);
        final Parcel reply = this.transact(8, data);
        final RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    /**
     * Same layout as createSession; only transaction code 4 tells the remote side which call this
     * is.
     */
    public final RemoteObject createSessionWithFlags(final RemoteObjectStub wrapper, final String s, final int n) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(s);
        data.writeInt(n);
        final Parcel reply = this.transact(4, data);
        final RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    public final RemoteObject createSessionWithTimeout(final RemoteObjectStub wrapper, final String s, final boolean flag, final long timeout) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, wrapper);
        data.writeString(s);
        // The boolean is sent as int 1 or 0 and is followed by the timeout as a long.
        data.writeInt((flag ? 1 : 0));
        data.writeLong(timeout);
        final Parcel reply = this.transact(7, data);
        final RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
