/*
 * Subclasses the nested class without adding behavior; its constructor only forwards the given
 * outer instance.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class MobileAdsWrapper extends z11$a {
    public MobileAdsWrapper(ads_mobile_sdk.z11 outer) {
        super(outer);
    }
}
