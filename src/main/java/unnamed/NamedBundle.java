/*
 * A Parcelable pair of a name and a Bundle of extras. writeToParcel emits both as numbered fields
 * inside a single header block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedBundle extends AbstractParcelable {
  public static final Parcelable.Creator<NamedBundle> CREATOR = new CreatorFactory(11);

  public final String name;

  public final Bundle extras;

  public NamedBundle(String str, Bundle bundle) {
    this.name = str;
    this.extras = bundle;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int header = ParcelWriter.beginHeader(20293, parcel);
    ParcelWriter.writeString(parcel, 1, this.name);
    ParcelWriter.writeBundle(parcel, 2, this.extras);
    // finishHeader takes the position returned by beginHeader, so both fields must be written
    // between these two calls.
    ParcelWriter.finishHeader(header, parcel);
  }
}
