/*
 * Carries a sign-in provider id and its token across a Parcel; the shared creator rebuilds it from
 * the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The credential a user signed in with: its provider and token.
 */
public final class ExtraInfo implements Parcelable {
    public static final Parcelable.Creator<ExtraInfo> CREATOR = new ResponseParcelCreator(2);
    public final String providerId;
    public final String token;

    public ExtraInfo(String providerId, String token) {
        this.providerId = providerId;
        this.token = token;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special contents flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as providerId then token; whatever reads the parcel back must read the two
        // strings in this same order.
        parcel.writeString(providerId);
        parcel.writeString(token);
    }
}
