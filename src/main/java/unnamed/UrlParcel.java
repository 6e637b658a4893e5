/*
 * Parcelable that carries a name, a URL, an optional binder and an extras Bundle. writeToParcel
 * writes the name, the url, a presence byte followed by the binder when there is one, and then the
 * bundle. The Parcel constructor reads these back in the same order, so the two methods must
 * change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UrlParcel implements Parcelable {
    public static final Parcelable.Creator<UrlParcel> CREATOR = new UrlParcelCreator(20);
    public final IBinder binder;
    public final Bundle extras;
    public final String name;
    public final String url;

    public UrlParcel(Parcel parcel) {
        // A missing name or url in the parcel throws NullPointerException instead of producing a
        // half-filled object.
        this.name = Objects.requireNonNull(parcel.readString());
        this.url = Objects.requireNonNull(parcel.readString());
        // A flag byte tells whether a binder follows
        IBinder iBinder = parcel.readByte() != 0 ? parcel.readStrongBinder() : null;
        this.binder = iBinder;
        Bundle readBundle = parcel.readBundle(UrlParcel.class.getClassLoader());
        // A null bundle becomes Bundle.EMPTY; the other constructor also uses EMPTY, so extras is
        // never null.
        this.extras = readBundle == null ? Bundle.EMPTY : readBundle;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.name);
        parcel.writeString(this.url);
        IBinder iBinder = this.binder;
        if (iBinder != null) {
            parcel.writeByte((byte)1);
            parcel.writeStrongBinder(iBinder);
        } else {
            parcel.writeByte((byte)0);
        }
        parcel.writeBundle(this.extras);
    }

    public UrlParcel(String name, String url, IBinder iBinder) {
        this.name = name;
        // Only url is required here; name and the binder may be null.
        Objects.requireNonNull(url, "url cannot be null");
        this.url = url;
        this.binder = iBinder;
        this.extras = Bundle.EMPTY;
    }
}
