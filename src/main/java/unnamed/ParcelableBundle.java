/*
 * Parcelable wrapper around one Bundle, written as field 1 between a header begun before it and
 * finished after it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundle extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new CreatorFactory(15);
    public final Bundle bundle;

    public ParcelableBundle(Bundle bundle) {
        super();
        // getClass() rejects a null bundle with NullPointerException at construction.
        bundle.getClass();
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 1, bundle);
        ParcelWriter.finishHeader(header, parcel);
    }
}
