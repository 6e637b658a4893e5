package unnamed;

import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/** The network callback shared by the constraint trackers that listen to it. */
public final class SharedNetworkState {
    public static final Object lock = new Object();
    public static final List trackers = new ArrayList();
    public static ConnectivityManager.NetworkCallback callback;
    public static Object snapshot;
    public static Object pending;
    public static boolean registered;

    private SharedNetworkState() {
    }
}
