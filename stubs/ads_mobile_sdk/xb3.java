// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a loaded rewarded ad.
// Loads fill with one only while a test's own call has set fillForTests (off by default: no fill).
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

/** A loaded rewarded ad: its full-screen ad (b) and its content-callback slot (c, property e[0]). */
public final class xb3 implements RewardedAd {
    /** Set only by a test's own call: rewarded loads fill and their ads play to the end. */
    public static boolean fillForTests;
    public static final Object[] e = {"fullScreenContentCallback"};
    public final vq1 b;
    public final Slot c = new Slot();

    public xb3(vq1 b) {
        this.b = b;
        b.rewarded = this;
    }

    /** Holds one value of the ad. */
    public static final class Slot {
        public Object value;

        public void setValue(Object owner, Object property, Object value) {
            this.value = value;
        }
    }
}
