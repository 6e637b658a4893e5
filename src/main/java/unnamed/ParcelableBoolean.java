/*
 * Wraps one boolean and writes it to a Parcel as field 1, an int of 1 or 0, inside a single header
 * block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBoolean extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableBoolean> CREATOR = new CreatorFactory(9);

    public final boolean value;

    public ParcelableBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(value ? 1 : 0);
        ParcelWriter.endHeader(headerStart, dest);
    }
}
