// Stands in for the ads SDK (com.google.android.libraries.ads.mobile.sdk), which no registry serves.
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

/**
 * A native ad as the SDK keeps it; none is ever loaded here.
 */
public interface InternalNativeAd {
}
