package unnamed;

/**
 * Settings of remote clients.
 */
public final class RemoteClientConfig {
    /** The call mode: 0 runs calls on the client directly. */
    public static final int mode = 0;

    private RemoteClientConfig() {
    }
}
