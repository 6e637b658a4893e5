/*
 * Links an Android service binding to a ServiceClient. On connect it stores a service broker and
 * posts message 7 to the client's handler; on disconnect it clears the broker and posts message 6.
 * Both messages carry serviceId as arg1. The broker is set or cleared under the client's broker
 * lock, and the message is sent after that lock is released.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int serviceId;
    public final ServiceClient owner;

    public GmsServiceConnection(ServiceClient client, int i) {
        this.owner = client;
        this.serviceId = i;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceBrokerProxy broker;
        ServiceClient client = this.owner;
        if (iBinder == null) {
            // A null binder sets no broker and posts no message.
            client.onNullBinder();
            return;
        }
        synchronized (client.getServiceBrokerLock()) {
            ServiceClient lockedClient = this.owner;
            // Returns a non-null interface only when the binder lives in this process; a local
            // ServiceBrokerProxy is used as is, and any other binder is wrapped in a new proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (localInterface == null || !(localInterface instanceof ServiceBrokerProxy)) {
                broker = new ServiceBrokerProxy(iBinder);
            } else {
                broker = (ServiceBrokerProxy) localInterface;
            }
            lockedClient.setServiceBroker(broker);
        }
        ServiceClient connectedClient = this.owner;
        int i = this.serviceId;
        ConnectedCallback task = new ConnectedCallback(connectedClient, 0, null);
        Handler handler = connectedClient.handler;
        // arg2 is -1 here and 1 in the disconnect message, and the ConnectedCallback travels as
        // the message object.
        handler.sendMessage(handler.obtainMessage(7, i, -1, task));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceClient client = this.owner;
        synchronized (client.getServiceBrokerLock()) {
            this.owner.setServiceBroker(null);
        }
        ServiceClient disconnectedClient = this.owner;
        int i = this.serviceId;
        Handler handler = disconnectedClient.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
