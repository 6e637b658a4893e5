/*
 * Makes one-way calls on the credential service binder: obtainParcel starts a request with the
 * interface token, and transactOneWay sends it and then recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls on the credential service's binder. */
public final class CredentialBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.identity.internal.ICredentialService";
    public final IBinder remote;

    public CredentialBinder(IBinder remote) {
        this.remote = remote;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(DESCRIPTOR);
        return parcel;
    }

    public void transactOneWay(int code, Parcel parcel) throws RemoteException {
        try {
            // FLAG_ONEWAY with no reply parcel means the call does not wait. The parcel is
            // recycled even when transact throws.
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
