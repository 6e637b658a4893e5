// Stands in for the ads SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves:
// no ad server is reached, so every load ends in a no-fill error.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * A rewarded ad. Loading answers the callback later, on the main thread, with a no-fill error.
 */
public interface RewardedAd {
    static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.CODE_NO_FILL, "No fill for ad unit " + request.getAdUnitId())));
    }
}
