// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the context of an ad request.
package ads_mobile_sdk;

import android.content.Context;

import unnamed.KeypairRefreshConfig;
import unnamed.KeypairRefreshDataManager;
import unnamed.PropertyOwnerHolder;

/** What an ad request needs to sign itself. */
public class ot {
    public final Context context;
    public final PropertyOwnerHolder ownerHolder;
    public final KeypairRefreshConfig refreshConfig;
    public final dq0 sessionData;
    public final KeypairRefreshDataManager refreshData;
    public final iz0 autoReset;
    public final ma3 format;
    public final i0 refreshers;
    public final l2 authentication;

    public ot(Context context, PropertyOwnerHolder ownerHolder, KeypairRefreshConfig refreshConfig, dq0 sessionData,
              KeypairRefreshDataManager refreshData, iz0 autoReset, ma3 format, i0 refreshers, l2 authentication) {
        this.context = context;
        this.ownerHolder = ownerHolder;
        this.refreshConfig = refreshConfig;
        this.sessionData = sessionData;
        this.refreshData = refreshData;
        this.autoReset = autoReset;
        this.format = format;
        this.refreshers = refreshers;
        this.authentication = authentication;
    }
}
