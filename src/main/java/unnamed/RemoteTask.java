package unnamed;

/**
 * A remote call made through a connected client; it completes the task it is given.
 */
public interface RemoteTask {
    void accept(Object client, Object completion);
}
