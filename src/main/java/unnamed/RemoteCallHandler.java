package unnamed;

/**
 * Runs a remote call on a client and completes the given task source.
 */
public interface RemoteCallHandler {
    void accept(Object client, Object taskSource);
}
