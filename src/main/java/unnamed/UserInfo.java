package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a sign-in tells of its user: the provider account's id and e-mail (none when no provider
 * gave one) and the locale.
 */
public final class UserInfo implements Parcelable {
    public static final Parcelable.Creator<UserInfo> CREATOR = new ResponseParcelCreator(1);
    public final String id;
    public final String email;
    public final String locale;

    public UserInfo(String id, String email, String locale) {
        this.id = id;
        this.email = email;
        this.locale = locale;
    }

    public UserInfo(String locale) {
        this(null, null, locale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(email);
        parcel.writeString(locale);
    }
}
