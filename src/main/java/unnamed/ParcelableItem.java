/*
 * Parcelable holding a version code and an optional label, written as a framed object whose field
 * 1 is the int version and whose field 2 is the label string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends AbstractParcelable
{
    public static final Parcelable.Creator<ParcelableItem> CREATOR;
    public String label;
    public final int versionCode;
    
    public ParcelableItem() {
        // The no-argument form uses version 1 and leaves label null.
        this.versionCode = 1;
    }
    
    public ParcelableItem(final int versionCode, final String label) {
        this.versionCode = versionCode;
        this.label = label;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The start position returned by beginObject must reach finishObject after every field is
        // written, so that the frame can be closed.
        final int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.finishObject(start, parcel);
    }
    
    static {
        CREATOR = new ParcelCreator(18);
    }
}
