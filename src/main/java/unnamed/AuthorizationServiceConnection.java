package unnamed;

/** The connection to the authorization service. */
public final class AuthorizationServiceConnection extends ServiceConnectionBase {
    @Override
    public Object getService() {
        return new AuthorizationBinder(binder);
    }
}
