package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;

/**
 * Sends a rewarded offer's funnel events (kind 12) to Firebase Analytics.
 */
public final class StatusCallback implements Function2<Object, Object, Object> {
    public final RewardedAccess access;
    public final int kind;

    public StatusCallback(RewardedAccess access, int kind) {
        this.access = access;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event, Object params) {
        FirebaseAnalytics.getInstance((Context) this.access.host).logEvent((String) event, (Bundle) params);
        return Unit.INSTANCE;
    }
}
