package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told the outcome of connecting to a Play services service; a failure alone can be reported
 * through onConnectionFailed.
 */
public interface ConnectionCallbacks {
    void onConnectionResult(ConnectionResult result);

    default void onConnectionFailed(ConnectionResult result) {
        onConnectionResult(result);
    }
}
