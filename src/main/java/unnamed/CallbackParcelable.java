/*
 * Turns a callback into a live binder when it is parcelled. writeToParcel creates one CallbackStub
 * for this object the first time and writes that stub. The receiver therefore gets a handle back
 * to this instance rather than a copy of its fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackParcelable implements Parcelable {
    public static final Parcelable.Creator<CallbackParcelable> CREATOR = new CreatorSwitch(14);
    public CallbackBinder binder;

    @Override
    public final int describeContents() {
        return 0;
    }

    public void onCallbackResult(int resultCode, Bundle data) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share one stub instead of each creating its own.
        synchronized(this) {
            if (this.binder == null) {
                this.binder = new CallbackStub(this);
            }

            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
