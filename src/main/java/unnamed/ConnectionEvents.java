package unnamed;

/**
 * Callbacks for connection state changes; a suspension comes with an int cause.
 */
public interface ConnectionEvents {
    /** Called when the connection is suspended. */
    void onConnectionSuspended(int cause);

    /** Called when the client is connected. */
    void onConnected();
}
