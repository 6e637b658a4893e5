package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shrunk parcel creator; kind 20 reads a UrlParcel.
 */
public final class UrlParcelCreator implements Parcelable.Creator {
    public final int kind;

    public UrlParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new UrlParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new UrlParcel[size];
    }
}
