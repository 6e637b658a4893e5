/*
 * Wraps one item's state Bundle as a Parcelable. writeToParcel writes only the bundle and CREATOR
 * reads only a bundle back, so both sides must stay in step.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved item of an item list: its state bundle.
 */
public final class SavedItemState implements Parcelable {
    public static final Parcelable.Creator<SavedItemState> CREATOR = new Parcelable.Creator<SavedItemState>() {
        @Override
        public SavedItemState createFromParcel(Parcel parcel) {
            // Reading with this class's loader lets Parcelable values inside the bundle resolve to
            // app classes.
            return new SavedItemState(parcel.readBundle(SavedItemState.class.getClassLoader()));
        }

        @Override
        public SavedItemState[] newArray(int size) {
            return new SavedItemState[size];
        }
    };

    public final Bundle state;

    public SavedItemState(Bundle state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // Returns 0: no file descriptors are declared in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(state);
    }
}
