package unnamed;

/**
 * Counts the answers to the icon-pack acknowledgements (kind 1); after the last one, unless the
 * timeout already fired, the timeout is cancelled and onComplete runs.
 */
public final class AcknowledgeCallback implements UnaryCallback {
    public final IntHolder remaining;
    public final CompletionFlag finished;
    public final Runnable timeout;
    public final Runnable onComplete;
    public final int kind;

    public AcknowledgeCallback(IntHolder remaining, CompletionFlag finished, Runnable timeout, Runnable onComplete, int kind) {
        this.remaining = remaining;
        this.finished = finished;
        this.timeout = timeout;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acknowledged) {
        this.remaining.value--;
        if (this.remaining.value <= 0 && !this.finished.done) {
            this.finished.done = true;
            MainThread.handler.removeCallbacks(this.timeout);
            this.onComplete.run();
        }
        return Unit.INSTANCE;
    }
}
