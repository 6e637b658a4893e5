/*
 * Builder that writes into the hv1 message held in b; addString and addInt each call d$4 first and
 * then append one value.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdMessageBuilder extends z11$a {
    public AdMessageBuilder(ads_mobile_sdk.z11 z) {
        super(z);
    }

    public final void addString(String str) {
        d$4();
        ((ads_mobile_sdk.hv1) b).b(str);
    }

    public final void addInt(int i) {
        d$4();
        ads_mobile_sdk.hv1.d((ads_mobile_sdk.hv1) b, i);
    }
}
