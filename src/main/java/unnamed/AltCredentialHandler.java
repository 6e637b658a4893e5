package unnamed;

/**
 * A credential creation in progress: the wrapper its outcome completes.
 */
public class AltCredentialHandler {
    public final Object altWrapper;

    public AltCredentialHandler(Object altWrapper) {
        this.altWrapper = altWrapper;
    }

    public Object getAltWrapper() {
        return altWrapper;
    }
}
