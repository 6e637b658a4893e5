package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * The binder side of a callback parcelable: a result sent to it (a code and an optional bundle)
 * reaches the parcelable's onCallbackResult.
 */
public final class CallbackStub extends CallbackBinder {
    public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
    public final CallbackParcelable owner;

    public CallbackStub(CallbackParcelable owner) {
        super(0);
        this.owner = owner;
        attachInterface(this, DESCRIPTOR);
    }

    /** The binder has checked the interface token already. */
    @Override
    public boolean dispatch(int code, Parcel data, Parcel reply) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        int resultCode = data.readInt();
        Bundle result = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        owner.onCallbackResult(resultCode, result);
        return true;
    }
}
