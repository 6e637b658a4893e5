package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the nullable parcelables of a Play services binder call: an int flag (0 for null), then the
 * value through its creator.
 */
public final class GmsParcelReader {
    /** Touched by callers to load this class; holds no state. */
    public static int classMarker;

    private GmsParcelReader() {
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
