package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Follows the default network for an ads component: whether one is available now. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;
    public volatile boolean available;

    public NetworkStateCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        available = true;
    }

    @Override
    public void onLost(Network network) {
        available = false;
    }
}
