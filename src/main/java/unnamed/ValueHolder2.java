package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A measurement event carried by a conditional record (triggered, timed-out or expired event):
 * name, parameters, origin and time.
 */
public final class ValueHolder2 extends AbstractParcelable {
    public static final Parcelable.Creator<ValueHolder2> CREATOR = new ParcelableCreator(28);
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public ValueHolder2(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeBundle(parcel, 3, params);
        ParcelWriter.writeString(parcel, 4, origin);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.endHeader(header, parcel);
    }
}
