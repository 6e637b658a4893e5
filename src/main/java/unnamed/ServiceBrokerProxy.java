package unnamed;

import android.os.IBinder;

/**
 * The caller side of Play services' service broker, which hands out the binders of its services.
 */
public final class ServiceBrokerProxy extends ServiceProxy3 {
    public ServiceBrokerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGmsServiceBroker", 0);
    }
}
