/*
 * Carries an Android Bundle through a Parcel with writeBundle and readBundle; CREATOR is a
 * BundleParcelableCreator built with 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable
{
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new BundleParcelableCreator(2);
    public final Bundle bundle;

    public BundleParcelable(Parcel parcel, ClassLoader classLoader)
    {
        bundle = parcel.readBundle();
        // The loader is applied only when one is given and a bundle was read, since readBundle
        // gives null when null was written.
        if(classLoader != null && bundle != null)
        {
            bundle.setClassLoader(classLoader);
        }
    }

    public final int describeContents()
    {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeBundle(bundle);
    }

    public BundleParcelable(Bundle bundle)
    {
        this.bundle = bundle;
    }
}
