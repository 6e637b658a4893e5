package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved item of an item list: its state bundle.
 */
public final class yu implements Parcelable {
    public static final Parcelable.Creator<yu> CREATOR = new Parcelable.Creator<yu>() {
        @Override
        public yu createFromParcel(Parcel parcel) {
            return new yu(parcel.readBundle(yu.class.getClassLoader()));
        }

        @Override
        public yu[] newArray(int size) {
            return new yu[size];
        }
    };

    public final Bundle state;

    public yu(Bundle state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(state);
    }
}
