/*
 * Holds one provider account's id and e-mail and parcels them as two strings; kind 4 of
 * ResponseParcelCreator reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One provider account of a signed-in user: its id and e-mail.
 */
public final class ResponseEntry implements Parcelable {
    public static final Parcelable.Creator<ResponseEntry> CREATOR = new ResponseParcelCreator(4);
    public final String id;
    public final String email;

    public ResponseEntry(String id, String email) {
        this.id = id;
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Id is written before email, the same order kind 4 of createFromParcel reads them in.
        parcel.writeString(id);
        parcel.writeString(email);
    }
}
