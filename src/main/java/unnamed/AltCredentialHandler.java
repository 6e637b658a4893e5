package unnamed;

/**
 * A credential creation in progress: the wrapper its outcome completes.
 */
public class AltCredentialHandler {
    public final Object altWrapper;

    public AltCredentialHandler(Object altWrapper) {
        this.altWrapper = altWrapper;
    }

    /** Where the outcome is delivered: the caller's thread unless an executor is given. */
    public java.util.concurrent.Executor executor = Runnable::run;

    public java.util.concurrent.Executor getExecutor() {
        return executor;
    }

    public Object getAltWrapper() {
        return altWrapper;
    }
}
