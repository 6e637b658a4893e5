package unnamed;

/**
 * Reports the server's verification answer to the funnel listener as "verification_result",
 * then hands it to the verification handler.
 */
public final class ResultDispatcher implements Invokable, ResultListener {
    public final ValueConsumer listener;
    public final VerificationResultHandler handler;
    public final int mode;

    public ResultDispatcher(ValueConsumer listener, VerificationResultHandler handler, int mode) {
        this.listener = listener;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object verified) {
        this.listener.invoke("verification_result", Boolean.TRUE.equals(verified) ? "success" : "error");
        return this.handler.invoke(verified);
    }
}
