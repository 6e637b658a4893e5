package unnamed;

/** The connection to the credential service. */
public final class CredentialServiceConnection extends ServiceConnectionBase {
    @Override
    public Object getService() {
        return new CredentialBinder(binder);
    }
}
