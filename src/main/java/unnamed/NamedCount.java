/*
 * Parcelable pair of a name and a count. writeToParcel writes the string before the int, so
 * CREATOR's reader has to read them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCount
     implements Parcelable {

    public static final Creator<NamedCount> CREATOR =
        new CreatorFactory(
            16);

  public String name;
  public int count;

  public NamedCount(final String name, final int count) {
    this.name = name;
    this.count = count;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeString(this.name);
    parcel.writeInt(this.count);
  }

  public NamedCount() {}
}
