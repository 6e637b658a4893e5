// Stands in for the ads SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * Told whether an ad load gave an ad or failed.
 */
public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);

    void onAdFailedToLoad(LoadAdError error);
}
