package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates callback parcelables from parcels: a callback sent within this process gets its own
 * binder back; kind tells merged creators apart.
 */
public final class CreatorSwitch implements Parcelable.Creator<CallbackParcelable> {
    public final int kind;

    public CreatorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public CallbackParcelable createFromParcel(Parcel parcel) {
        CallbackParcelable callback = new CallbackParcelable();
        IBinder binder = parcel.readStrongBinder();
        if (binder instanceof CallbackBinder) {
            callback.binder = (CallbackBinder) binder;
        }
        return callback;
    }

    @Override
    public CallbackParcelable[] newArray(int size) {
        return new CallbackParcelable[size];
    }
}
