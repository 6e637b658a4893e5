package unnamed;

import android.os.Handler;

import java.util.Set;

/**
 * A client of a Play services service: the broker it talks to once bound, the handler its
 * connection events go through, the scopes it asks for and who hears of failures.
 */
public abstract class ServiceClient {
    public final Handler handler;
    public final ConnectionCallbacks connectionListener;
    public final Set scopes;
    private final Object serviceBrokerLock = new Object();
    public ServiceBrokerProxy serviceBroker;

    public ServiceClient(Handler handler, ConnectionCallbacks connectionListener, Set scopes) {
        this.handler = handler;
        this.connectionListener = connectionListener;
        this.scopes = scopes;
    }

    /** Asks the service for its remote interface, with the account and the scopes granted. */
    public abstract void getRemoteService(Object accountAccessor, Set scopes);

    public final Object getServiceBrokerLock() {
        return serviceBrokerLock;
    }

    public final void setServiceBroker(ServiceBrokerProxy broker) {
        serviceBroker = broker;
    }

    public final Set getScopes() {
        return scopes;
    }

    public final ConnectionCallbacks getConnectionListener() {
        return connectionListener;
    }

    /** The service bound without a binder: the connection is reported lost (message 6). */
    public void onNullBinder() {
        handler.sendMessage(handler.obtainMessage(6, 0, 1));
    }
}
