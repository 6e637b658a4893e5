/*
 * Writes caller options and the enabled flag into a parcel as five ints, with each boolean written
 * as 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The caller options sent with a Play services request, and whether it is enabled. */
public final class RequestMetadata implements Parcelable {
    public final CallerOptions options;
    public boolean enabled;

    public RequestMetadata(CallerOptions options, boolean enabled) {
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order minVersion, maxVersion, flags, firstParty, enabled is the whole format, so a
        // reader must take the ints in this order.
        dest.writeInt(options.minVersion);
        dest.writeInt(options.maxVersion);
        dest.writeInt(options.flags);
        dest.writeInt(options.firstParty ? 1 : 0);
        dest.writeInt(enabled ? 1 : 0);
    }
}
