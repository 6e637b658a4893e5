package com.google.android.gms.internal.gtm;

import android.content.Context;

import unnamed.LocationState;

/**
 * Stand-in for the Google Analytics v4 service hub (GA v4 is not served): one per process, with
 * the application context and the analytics instance (zzc) whose service is this hub.
 */
public final class zzbu {
    private static zzbu instance;
    public final Context context;
    private final LocationState analytics;

    private zzbu(Context context) {
        this.context = context;
        this.analytics = new LocationState(context, null, null);
        this.analytics.service = this;
    }

    public static synchronized zzbu zzg(Context context) {
        if (instance == null) {
            instance = new zzbu(context.getApplicationContext());
        }
        return instance;
    }

    public LocationState zzc() {
        return analytics;
    }
}
