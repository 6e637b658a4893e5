/*
 * Rebuilds BundleParcelable instances when the platform unparcels them; every kind behaves the
 * same, since no method reads the field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates bundle parcelables from parcels; kind tells merged creators apart.
 */
public final class BundleParcelableCreator implements Parcelable.ClassLoaderCreator<BundleParcelable> {
    public final int kind;

    public BundleParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BundleParcelable createFromParcel(Parcel parcel) {
        // Without a loader, null is passed on as the class loader.
        return new BundleParcelable(parcel, null);
    }

    @Override
    public BundleParcelable createFromParcel(Parcel parcel, ClassLoader loader) {
        return new BundleParcelable(parcel, loader);
    }

    @Override
    public BundleParcelable[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
