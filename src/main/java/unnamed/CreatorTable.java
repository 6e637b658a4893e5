/*
 * Parcel creator for two safe-parcel records. Kind 16 reads a VersionTriple from the ints in
 * fields 1 and 2; every other kind reads field 1 as a typed list of VersionTriple entries and
 * wraps it in a UvmEntryList.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Merged parcel creators; kind 15 reads a UvmEntryList, 16 one of its VersionTriple entries.
 */
public final class CreatorTable implements Parcelable.Creator {
    public final int kind;

    public CreatorTable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList entries = null;
        int primary = 0;
        int secondary = 0;
        // Fields are read by id until the end that validateObjectHeader returned, and unknown ids
        // are skipped. Absent fields leave the list null or the ints at 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 15 && id == 1) {
                entries = SafeParcelReader.createTypedList(parcel, header, VersionTriple.CREATOR);
            } else if (kind == 16 && id == 1) {
                primary = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 16 && id == 2) {
                secondary = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return kind == 16 ? new VersionTriple(primary, secondary) : new UvmEntryList(entries);
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same kind split as createFromParcel.
        return kind == 16 ? new VersionTriple[size] : new UvmEntryList[size];
    }
}
