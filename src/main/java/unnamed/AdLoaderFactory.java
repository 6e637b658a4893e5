/*
 * A single factory method that builds an ad object from an Android context and two SDK values.
 */
package unnamed;

import android.content.Context;

public interface AdLoaderFactory {
    Object createAd(Context context, ads_mobile_sdk.ve info, ads_mobile_sdk.nd options);

}
