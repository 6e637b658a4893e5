package unnamed;

/**
 * A credential request in progress: the wrapper its outcome completes.
 */
public class CredentialRequestHandler {
    public final Object wrapper;

    public CredentialRequestHandler(Object wrapper) {
        this.wrapper = wrapper;
    }

    public Object getWrapper() {
        return wrapper;
    }
}
