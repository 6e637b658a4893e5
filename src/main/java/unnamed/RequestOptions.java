package unnamed;

import android.os.Parcel;

/**
 * The compliance options of a Play services call (caller and data-owner product ids, processing
 * reason, whether it is user data); also passed along with a media download.
 */
public final class RequestOptions extends AbstractParcelable {
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final int processingReason;
    public final boolean isUserData;

    public RequestOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(callerProductId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(dataOwnerProductId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(processingReason);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(isUserData ? 1 : 0);
        ParcelWriter.endHeader(header, parcel);
    }
}
