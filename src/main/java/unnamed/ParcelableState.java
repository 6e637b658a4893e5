/*
 * Saved view state that adds a count and an enabled flag to the parent's saved state and
 * round-trips them through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends BaseSavedState {
    public int count;
    public boolean enabled;

    public ParcelableState(Parcelable superState) {
        super(superState);
    }

    public static final Parcelable.Creator<ParcelableState> CREATOR =
            new ParcelableCreator(3);

    public ParcelableState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Reads must follow the order writeToParcel writes, after the parent's data; the flag
        // travels as an int, and any non-zero value reads back as true.
        count = in.readInt();
        enabled = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(count);
        parcel.writeInt(enabled ? 1 : 0);
    }
}
