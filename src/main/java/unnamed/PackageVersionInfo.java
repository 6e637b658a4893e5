/*
 * Parcelable record of a target package name, major and minor version numbers, a version name and
 * a timestamp in milliseconds. writeToParcel writes string, int, int, string and long in the same
 * order the Parcel constructor reads them back, so both must change together. Instances built in
 * code always get the fixed version name "2.2.0".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class PackageVersionInfo implements Parcelable {
    public static final Parcelable.Creator<PackageVersionInfo> CREATOR = new CreatorFactory(27);
    public final int majorVersion;
    public final int minorVersion;
    public final long timestampMillis;
    public final String targetPackage;
    public final String versionName;

    @Override
    public final int describeContents() {
        // Zero reports that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.targetPackage);
        parcel.writeInt(this.majorVersion);
        parcel.writeInt(this.minorVersion);
        parcel.writeString(this.versionName);
        parcel.writeLong(this.timestampMillis);
    }

    public PackageVersionInfo(Parcel parcel) {
        String readString = parcel.readString();
        // A null package name read from the parcel throws a NullPointerException instead of
        // producing an incomplete record.
        Objects.requireNonNull(readString);
        this.targetPackage = readString;
        this.majorVersion = parcel.readInt();
        this.minorVersion = parcel.readInt();
        String readVersion = parcel.readString();
        Objects.requireNonNull(readVersion);
        this.versionName = readVersion;
        this.timestampMillis = parcel.readLong();
    }

    public PackageVersionInfo(int majorVersion, int minorVersion, long timestampMillis, String targetPackage) {
        Objects.requireNonNull(targetPackage, "targetPackage cannot be null");
        this.targetPackage = targetPackage;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        // The version name is fixed here rather than taken from a parameter.
        this.versionName = "2.2.0";
        this.timestampMillis = timestampMillis;
    }
}
