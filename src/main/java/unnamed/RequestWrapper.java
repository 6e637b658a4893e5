package unnamed;

import android.os.Parcel;

/**
 * The metadata sent with a Play services call: its compliance options and a flag.
 */
public final class RequestWrapper extends AbstractParcelable {
    public final RequestOptions options;
    public boolean enabled;

    public RequestWrapper(RequestOptions options, boolean enabled) {
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, options, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.endHeader(header, parcel);
    }
}
