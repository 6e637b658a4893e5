/*
 * Immutable parcelable pair of a boolean and a string with value equality, written to a Parcel as
 * two numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class FlagAndText extends AbstractParcelable {
    public final boolean flag;
    public final String text;
    public static final Parcelable.Creator<FlagAndText> CREATOR = new ParcelableCreator(12);

    public FlagAndText(boolean z, String str) {
        // text goes through checkNotEmpty only when flag is true; with flag false any text, null
        // included, is stored.
        if (z) {
            KeyCodeConverter.checkNotEmpty(str);
        }
        this.flag = z;
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagAndText)) {
            return false;
        }
        FlagAndText flagAndText = (FlagAndText) obj;
        return this.flag == flagAndText.flag && Objects.equals(this.text, flagAndText.text);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(this.flag), this.text});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position marks the block start and is handed back to finishObjectHeader to
        // close it. Field 1 is written as a 4-byte int, 1 or 0, and field 2 as the string.
        int b0 = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.finishObjectHeader(b0, parcel);
    }
}
