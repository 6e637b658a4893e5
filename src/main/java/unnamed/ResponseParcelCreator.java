/*
 * Rebuilds the sign-in records from a Parcel, picking the type by kind: kinds 0, 1, 2 and 4 read
 * plain fields in a fixed order, and any other kind reads a ResponseParcel in safe-parcel form,
 * where each field carries a header with its id and length. newArray maps kinds to array types the
 * same way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Merged parcel creators of the sign-in records: 0 ResponseMessage, 1 UserInfo, 2 ExtraInfo,
 * 3 ResponseParcel (a safe parcel of the three), 4 ResponseEntry.
 */
public final class ResponseParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ResponseParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // Java evaluates arguments left to right, so the list, the locale and the extra
                // info are read in the order ResponseMessage.writeToParcel wrote them.
                return new ResponseMessage(parcel.createTypedArrayList(ResponseEntry.CREATOR), parcel.readString(),
                        (ExtraInfo) parcel.readParcelable(ExtraInfo.class.getClassLoader()));
            case 1:
                return new UserInfo(parcel.readString(), parcel.readString(), parcel.readString());
            case 2:
                return new ExtraInfo(parcel.readString(), parcel.readString());
            case 4:
                return new ResponseEntry(parcel.readString(), parcel.readString());
            default:
                break;
        }
        ResponseParcel result = new ResponseParcel();
        // Gives the position where this object's data ends; the loop reads field headers until it
        // gets there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    result.response = SafeParcelReader.createParcelable(parcel, header, ResponseMessage.CREATOR);
                    break;
                case 2:
                    result.userInfo = SafeParcelReader.createParcelable(parcel, header, UserInfo.CREATOR);
                    break;
                case 3:
                    result.extra = SafeParcelReader.createParcelable(parcel, header, ExtraInfo.CREATOR);
                    break;
                default:
                    // An unknown field id is skipped by the length in its header, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if the reads did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ResponseMessage[size];
            case 1:
                return new UserInfo[size];
            case 2:
                return new ExtraInfo[size];
            case 4:
                return new ResponseEntry[size];
            default:
                return new ResponseParcel[size];
        }
    }
}
