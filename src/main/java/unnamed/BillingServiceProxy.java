package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The caller side of the Play billing service: a bundle request sent by transaction with the API
 * version, package, type, token and extras.
 */
public final class BillingServiceProxy extends ServiceProxy3 implements BillingService {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public BillingServiceProxy(IBinder binder, int transaction) {
        super(binder, DESCRIPTOR, transaction);
    }

    public Bundle requestBundle(int version, String packageName, String type, String token, Bundle extras) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(version);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(token);
        if (extras == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            extras.writeToParcel(data, 0);
        }
        Parcel reply = transact(this.type, data);
        try {
            return reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
        } finally {
            reply.recycle();
        }
    }
}
