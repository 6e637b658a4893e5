/*
 * Parcel creator shared by several record types; kind picks both how a parcel is read and which
 * array newArray makes. Kinds 4 and 27 hand the parcel to the record's own constructor, and kind
 * 16 reads a string and then an int. Kinds 9, 11 and 15 are read as a safe-parcel object whose
 * fields are matched by id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Merged parcel creators; kind picks the record: 4 ItemListParcel, 9 ParcelableBoolean,
 * 11 NamedBundle, 15 ParcelableBundle, 16 NamedCount, 27 PackageVersionInfo.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return new ItemListParcel(parcel);
            case 16:
                return new NamedCount(parcel.readString(), parcel.readInt());
            case 27:
                return new PackageVersionInfo(parcel);
            default:
                break;
        }
        // validateObjectHeader gives the object's end position. The loop reads one field header at
        // a time until it reaches that position, and ensureAtEnd checks that reading stopped
        // exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        String name = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 9 && id == 1) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind == 11 && id == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if ((kind == 11 && id == 2) || (kind == 15 && id == 1)) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 9:
                return new ParcelableBoolean(flag);
            case 11:
                return new NamedBundle(name, bundle);
            case 15:
                return new ParcelableBundle(bundle);
            // Any other kind reaches this throw only after its whole object has been read.
            default:
                throw new IllegalStateException("no parcel record of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new ItemListParcel[size];
            case 9:
                return new ParcelableBoolean[size];
            case 11:
                return new NamedBundle[size];
            case 15:
                return new ParcelableBundle[size];
            case 16:
                return new NamedCount[size];
            case 27:
                return new PackageVersionInfo[size];
            default:
                return new Object[size];
        }
    }
}
