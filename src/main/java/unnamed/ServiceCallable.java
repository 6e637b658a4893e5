/*
 * Runs one billing service request and returns a bundle in every case where an Exception occurs,
 * rather than throwing it. It reads the client's current service under the client's lock, returns
 * a service-disconnected bundle when no service is bound, and otherwise forwards version, package
 * name, type, token and extras to the service proxy.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable
{
    public final BillingClientCore client;
    public final int version;
    public final String type;
    public final String token;
    public final Bundle extras;

    public ServiceCallable(final BillingClientCore client, final int version, final String type, final String token, final RewardedAccess rewardedAccess, final Bundle extras) {
        this.client = client;
        this.version = version;
        this.type = type;
        this.token = token;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        final BillingClientCore client = this.client;
        final int version = this.version;
        final String type = this.type;
        final String token = this.token;
        final Bundle extras = this.extras;
        BaseBundle bundle;
        try {
            BillingService service;
            // The lock is held only while reading the service reference, not during the remote
            // call.
            synchronized (client.lock) {
                service = client.service;
            }
            if (service == null) {
                return BundleFactory.create(BillingResults.serviceDisconnected, 107);
            }
            final String packageName = client.context.getPackageName();
            return ((BillingServiceProxy)service).requestBundle(version, packageName, type, token, extras);
        }
        catch (DeadObjectException ex) {
            final ConfigItem result = BillingResults.serviceDisconnected;
            final String details = LogDetails.describe(ex);
            bundle = BundleFactory.create(result, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        catch (Exception ex2) {
            final ConfigItem result = BillingResults.generalError;
            final String details = LogDetails.describe(ex2);
            bundle = BundleFactory.create(result, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
