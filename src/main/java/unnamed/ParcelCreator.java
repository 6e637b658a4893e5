/*
 * Rebuilds a ParcelableItem from a safe-parcel record. The object header gives the record's end,
 * and each field header is then read and dispatched by id until that end: field 1 is an int
 * version code and field 2 a string label. The kind value is stored but not consulted here, so
 * reading is the same for any kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Merged parcel creator; kind 18 reads a ParcelableItem (field 1 version code, 2 label).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String label = null;
        // Unknown ids are skipped, so a record with extra fields still reads; absent fields keep 0
        // and null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableItem(versionCode, label);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
