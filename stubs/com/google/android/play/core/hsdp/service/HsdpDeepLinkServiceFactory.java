// Stands in for Play core's HSDP deep-link service (com.google.android.play.core.hsdp), which no
// registry serves: no HSDP service is available, so none is created.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

import com.google.common.base.Optional;

/**
 * Creates the HSDP deep-link service of a context, when the device offers one.
 */
public final class HsdpDeepLinkServiceFactory {
    private HsdpDeepLinkServiceFactory() {
    }

    /** The service for the context: absent, as this build has no HSDP service. */
    public static Object _lambda$createInternal$1(Context context) {
        return Optional.absent();
    }
}
