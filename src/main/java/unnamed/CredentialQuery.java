/*
 * Parcelable list of credential options, written as a count followed by one string per option.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A credential request: the credential options asked for, as parcelable bytes each. */
public final class CredentialQuery implements Parcelable {
    public final List options;

    public CredentialQuery(List options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(options.size());
        for (Object option : options) {
            // Each option is written as its String.valueOf text, so a null option becomes the text
            // "null", and reading gives back strings rather than the original objects.
            dest.writeString(String.valueOf(option));
        }
    }

    public static final Creator<CredentialQuery> CREATOR = new Creator<CredentialQuery>() {
        @Override
        public CredentialQuery createFromParcel(Parcel source) {
            // The count written first tells how many strings to read back, and they come back in
            // the order they were written.
            int size = source.readInt();
            ArrayList<String> options = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                options.add(source.readString());
            }
            return new CredentialQuery(options);
        }

        @Override
        public CredentialQuery[] newArray(int size) {
            return new CredentialQuery[size];
        }
    };
}
