/*
 * Parcelable that holds a list of strings and a list of SavedItemState items. The constructor
 * reads the strings first and then the items, the same order writeToParcel writes them. Changing
 * either order without the other would misread every parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemListParcel implements Parcelable {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new CreatorFactory(4);
    public final ArrayList items;
    public final ArrayList strings;

    public ItemListParcel(Parcel parcel) {
        this.strings = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(SavedItemState.CREATOR);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.items);
    }
}
