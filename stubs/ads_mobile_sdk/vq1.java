// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a loaded full-screen ad.
package ads_mobile_sdk;

import android.app.Activity;
import android.util.Log;

import unnamed.ClickCallback;
import unnamed.ReadyCallback;

/**
 * A loaded full-screen ad: j its callbacks, a shows it. Only a test-filled rewarded ad (xb3) is
 * shown: it plays to its end at once, telling the reward callback (j().o) that the reward was
 * earned and then the content callback (the xb3's c) that the ad was closed.
 */
public final class vq1 {
    private final io0 callbacks = new io0();
    xb3 rewarded;

    public io0 j() {
        return callbacks;
    }

    public void a(Activity activity) {
        if (rewarded == null) {
            Log.i("Ads", "no ad to show in " + activity);
            return;
        }
        Object onReward;
        synchronized (callbacks) {
            onReward = callbacks.o;
        }
        if (onReward != null) {
            ((ClickCallback) onReward).onUserEarnedReward(null);
        }
        Object content = rewarded.c.value;
        if (content != null) {
            ((ReadyCallback) content).onReady();
        }
    }
}
