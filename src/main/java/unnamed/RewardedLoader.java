package unnamed;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

/**
 * Loads a rewarded ad for the offer dialogs through the ads SDK; the returned job cancels the
 * answer.
 */
public final class RewardedLoader {
    public static final RewardedLoaderState loader = new RewardedLoaderState();

    private RewardedLoader() {
    }

    public static Duration load(Activity activity, RewardedLoadCallback callback) {
        loader.started++;
        RewardedAd.load(new AdRequest.Builder(callback.adUnitId).build(), callback);
        return new Duration(callback);
    }
}
