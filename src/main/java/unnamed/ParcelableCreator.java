/*
 * Rebuilds one of several parcelable records, chosen by kind. Kind 2 peeks at the first int: a
 * safe-parcel header means an AccountRequest, and anything else a CheckedSavedState read with the
 * class loader. Kind 3 builds a ParcelableState. Every other kind goes through one shared field
 * loop that fills id-indexed arrays and then picks a constructor for 12, 26, 27 or 28. An unknown
 * kind throws, but only after its record has been read. newArray follows the same kinds.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Merged parcel creators; kind picks the record: 2 AccountRequest (or, for a view's saved
 * state, CheckedSavedState), 3 ParcelableState, 12 FlagAndText, 26 TransferRecord, 27 Origin,
 * 28 ValueHolder2.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /** The first int of every safe-parcel record. */
    private static final int RECORD_HEADER = 0xFFFF0000 | 20293;
    /**
     * Decides both which record is read and which array type newArray returns.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The plain Creator entry point passes a null loader, so kind 2's saved state and kind 3
        // are then read without a class loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 2: {
                // The position is saved and restored around the peek, so whichever reader runs
                // next sees the first int again.
                int start = parcel.dataPosition();
                // A record starting with 0xFFFF4F45 (0xFFFF0000 | 20293) is taken as an
                // AccountRequest.
                boolean record = parcel.readInt() == RECORD_HEADER;
                parcel.setDataPosition(start);
                return record ? readAccountRequest(parcel) : new CheckedSavedState(parcel, loader);
            }
            case 3:
                return new ParcelableState(parcel, loader);
            default:
                return readRecord(parcel);
        }
    }

    /**
     * Reads field 1 as the version, 2 as an Account, 3 as flags and 4 as a GoogleSignInAccount;
     * missing fields stay 0 or null.
     */
    private static AccountRequest readAccountRequest(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int flags = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(version, account, flags, signInAccount);
    }

    /** Reads the safe-parcel records of kinds 12, 26, 27 and 28 field by field. */
    private Object readRecord(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The arrays are indexed directly by field id, so strings take ids up to 7, and longs and
        // refs take ids up to 12.
        String[] strings = new String[8];
        long[] longs = new long[13];
        boolean flag = false;
        Origin origin = null;
        Bundle bundle = null;
        ValueHolder2[] refs = new ValueHolder2[13];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // && binds tighter than ||, so this matches kind 12 with id 1 or kind 26 with id 6.
            if (kind == 12 && id == 1 || kind == 26 && id == 6) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind == 26 && id == 4) {
                origin = SafeParcelReader.createParcelable(parcel, header, Origin.CREATOR);
            } else if (kind == 26 && (id == 8 || id == 10 || id == 12)) {
                // Ids 8, 10 and 12 land in refs at their own index, which the TransferRecord
                // constructor reads back.
                refs[id] = SafeParcelReader.createParcelable(parcel, header, ValueHolder2.CREATOR);
            } else if (kind == 28 && id == 3) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (isLong(id)) {
                longs[id] = SafeParcelReader.readLong(parcel, header);
            } else if (id < strings.length) {
                strings[id] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields never seen stay null, 0 or false in the built record.
        switch (kind) {
            case 12:
                return new FlagAndText(flag, strings[2]);
            case 26:
                return new TransferRecord(strings[2], strings[3], origin, longs[5], flag, strings[7],
                        refs[8], longs[9], refs[10], longs[11], refs[12]);
            case 27:
                return new Origin(strings[2], longs[3], strings[4]);
            case 28:
                return new ValueHolder2(strings[2], bundle, strings[4], longs[5]);
            default:
                // Reached for any kind other than 12, 26, 27 and 28 that came through readRecord.
                throw new IllegalStateException("no parcel record of kind " + kind);
        }
    }

    /**
     * Must agree with the longs[...] indexes used below; an id missing here would be read as a
     * string instead.
     */
    private boolean isLong(int id) {
        switch (kind) {
            case 26:
                return id == 5 || id == 9 || id == 11;
            case 27:
                return id == 3;
            case 28:
                return id == 5;
            default:
                return false;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                // Kind 2 can yield either an AccountRequest or a CheckedSavedState, so its array
                // uses the common Parcelable type.
                return new Parcelable[size];
            case 3:
                return new ParcelableState[size];
            case 12:
                return new FlagAndText[size];
            case 26:
                return new TransferRecord[size];
            case 27:
                return new Origin[size];
            case 28:
                return new ValueHolder2[size];
            default:
                // Any other kind gets a plain Object array.
                return new Object[size];
        }
    }
}
