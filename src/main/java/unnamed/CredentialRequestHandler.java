package unnamed;

/**
 * A credential request in progress: the wrapper its outcome completes.
 */
public class CredentialRequestHandler {
    public final Object wrapper;

    public CredentialRequestHandler(Object wrapper) {
        this.wrapper = wrapper;
    }

    /** Where the outcome is delivered: the caller's thread unless an executor is given. */
    public java.util.concurrent.Executor executor = Runnable::run;

    public java.util.concurrent.Executor getExecutor() {
        return executor;
    }

    public Object getWrapper() {
        return wrapper;
    }
}
