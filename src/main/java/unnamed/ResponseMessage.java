package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A signed-in user: the accounts of its providers, its locale, the credential it signed in with
 * and its token (not parcelled, kept as JSON by its owner).
 */
public final class ResponseMessage implements Parcelable {
    public static final Parcelable.Creator<ResponseMessage> CREATOR = new ResponseParcelCreator(0);
    public final List entries;
    public final String locale;
    public final ExtraInfo extraInfo;
    public RequestMessage tokenMessage;

    public ResponseMessage(List entries, String locale, ExtraInfo extraInfo) {
        this.entries = entries == null ? new ArrayList() : entries;
        this.locale = locale;
        this.extraInfo = extraInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(entries);
        parcel.writeString(locale);
        parcel.writeParcelable(extraInfo, flags);
    }
}
