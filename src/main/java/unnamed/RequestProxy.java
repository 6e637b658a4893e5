/*
 * Binder proxy for IRequestService whose send writes three strings, the bundle and the callback
 * binder into a parcel and issues transaction 2; the write order must match what the receiving
 * side reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class RequestProxy extends ServiceProxy3 implements IRequestService {
    public RequestProxy(IBinder binder, String name, int internalInterface) {
        super(binder, name, internalInterface);
    }

    @Override
    public final void send(String title, String message, String recipients, Bundle bundle, ResponseCallback callback) {
        Parcel parcel = obtainParcel();
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(recipients);
        // marks the bundle as present before its contents
        parcel.writeInt(1);
        // The bundle is written unconditionally, so a null bundle throws NullPointerException
        // here.
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        sendTransaction(2, parcel);
    }

}
