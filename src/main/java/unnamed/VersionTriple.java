/*
 * Holds two ints that are compared by value and written to a Parcel as one headed object with two
 * int fields; equals and hashCode both use only primary and secondary.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * One user-verification-method entry of a UvmEntryList: the method and its protection type.
 */
public final class VersionTriple extends AbstractParcelable {
    public static final Parcelable.Creator<VersionTriple> CREATOR = new CreatorTable(16);
    public final int primary;
    public final int secondary;

    public VersionTriple(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionTriple && ((VersionTriple) other).primary == primary
                && ((VersionTriple) other).secondary == secondary;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so equal pairs hash alike: (1,2) gives 31*(31+1)+2 = 994, while
        // (2,1) gives 1024.
        return Arrays.hashCode(new int[]{primary, secondary});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value beginHeader returns is handed to endHeader to close the object, so every field
        // must be written between the two calls.
        int header = ParcelWriter.beginHeader(20293, parcel);
        // Fields go out in order: the header for field 1, then primary; the header for field 2,
        // then secondary.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(primary);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(secondary);
        ParcelWriter.endHeader(header, parcel);
    }
}
