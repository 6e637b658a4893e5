package unnamed;

/**
 * The app update service client: the connection its callbacks release when a call ends.
 */
public final class AppUpdateService {
    public final ServiceConnectionManager connectionManager;

    public AppUpdateService(ServiceConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
}
