// Stands in for the ads SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves:
// no ad server is reached, so every load ends in a no-fill error, unless a test's own call has set
// ads_mobile_sdk.xb3.fillForTests: then the load fills with an ad that plays to its end.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import ads_mobile_sdk.vq1;
import ads_mobile_sdk.xb3;

/**
 * A rewarded ad. Loading answers the callback later, on the main thread, with a no-fill error, or
 * with a loaded ad while a test has set {@link xb3#fillForTests}.
 */
public interface RewardedAd {
    static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (xb3.fillForTests) {
                callback.onAdLoaded(new xb3(new vq1()));
                return;
            }
            callback.onAdFailedToLoad(
                    new LoadAdError(LoadAdError.CODE_NO_FILL, "No fill for ad unit " + request.getAdUnitId()));
        });
    }
}
