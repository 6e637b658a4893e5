package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A measurement user property of a conditional record: its name, when it was set and its value.
 * Tink keys also carry one as the origin of their output prefix.
 */
public final class Origin extends AbstractParcelable {
    public static final Parcelable.Creator<Origin> CREATOR = new ParcelableCreator(27);
    public final String name;
    public final long timestamp;
    public final String value;

    public Origin(String name, long timestamp, String value) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.writeString(parcel, 4, value);
        ParcelWriter.endHeader(header, parcel);
    }
}
