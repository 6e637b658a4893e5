package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Receiver of analytics funnel events, by kind: 2 sends them to the given Firebase Analytics,
 * 12 to that of a rewarded offer's screen. Kind 1 is the licence screen's listener of a licence
 * check: it records the check's steps in the screen's funnel and, asked with a continuation and a
 * purchase, acknowledges the purchase through the screen's billing client.
 */
public final class StatusCallback implements ValueConsumer, SuspendBlock {
    public final Object target;
    public final int kind;

    public StatusCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event, Object params) {
        switch (this.kind) {
            case 1:
                ActivityLicensePurchase activity = (ActivityLicensePurchase) this.target;
                if (event instanceof Invokable) {
                    acknowledge(activity, (PurchaseRecord) params, (Invokable) event);
                } else {
                    activity.mainHandler.post(() -> ActivityLicensePurchase.logFunnelEvent(activity, (String) event, (String) params, null, 12));
                }
                break;
            case 2:
                ((FirebaseAnalytics) this.target).logEvent((String) event, (Bundle) params);
                break;
            default:
                FirebaseAnalytics.getInstance((Context) ((RewardedAccess) this.target).host).logEvent((String) event, (Bundle) params);
        }
        return Unit.INSTANCE;
    }

    /** Acknowledges the purchase; done learns whether Play accepted it. */
    public final void acknowledge(ActivityLicensePurchase activity, PurchaseRecord purchase, Invokable done) {
        LicenseBillingClient client = activity.billingClient;
        if (client == null) {
            new ResultReporter(this, done, 0).invoke(false);
            return;
        }
        RequestParams params = new RequestParams(12);
        params.purchaseToken = purchase.getPurchaseToken();
        client.acknowledgePurchase(params, new CallbackAdapter((UnaryCallback) ok -> new ResultReporter(this, done, 0).invoke(ok), 9));
    }
}
