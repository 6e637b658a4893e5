package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes optional parcelables the way Play services reads them: a presence flag, then the value. */
public final class ParcelHelper {
    public static final int marker = 0;

    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Object value) {
        writeTyped(parcel, value);
    }

    public static void writeTyped(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}
