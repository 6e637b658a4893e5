// Stands in for the ads SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves.
package com.google.android.libraries.ads.mobile.sdk.common;

/**
 * A request for an ad of one ad unit.
 */
public final class AdRequest {
    private final String adUnitId;

    private AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Builds a request for the ad unit. */
    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId);
        }
    }
}
