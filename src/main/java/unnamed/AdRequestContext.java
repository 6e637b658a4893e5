/*
 * Final subclass of ads_mobile_sdk.ot that adds no fields or methods of its own.
 */
package unnamed;

import android.content.Context;

public final class AdRequestContext extends ads_mobile_sdk.ot {

    /**
     * The nine arguments go to the superclass constructor unchanged and in the same order, so any
     * rule that constructor has about its arguments applies here as is.
     */
    public AdRequestContext(Context context, PropertyOwnerHolder propertyOwnerHolder, KeypairRefreshConfig keypairRefreshConfig, ads_mobile_sdk.dq0 sessionData, KeypairRefreshDataManager keypairRefreshDataManager, ads_mobile_sdk.iz0 keypairRefreshAutoResetManager, ads_mobile_sdk.ma3 keypairRefreshCountryConfig, ads_mobile_sdk.i0 x6crypterIdsRefreshers, ads_mobile_sdk.l2 keypairRefreshAuthenticationDataSource) {
        super(context, propertyOwnerHolder, keypairRefreshConfig, sessionData, keypairRefreshDataManager, keypairRefreshAutoResetManager, keypairRefreshCountryConfig, x6crypterIdsRefreshers, keypairRefreshAuthenticationDataSource);
    }
}
