package unnamed;

/**
 * Told when a Play services client connects, is suspended or fails to connect.
 */
public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionFailure failure);
}
