package unnamed;

/**
 * Receives the answer of a sign-up request; a failure goes back to the requester.
 */
public final class SignUpCallback implements ResultCallback2 {
    public final FileStore store;
    public final ObjectHolder holder;
    public final XlsReportWriter requester;

    public SignUpCallback(FileStore store, ObjectHolder holder, XlsReportWriter requester) {
        this.store = store;
        this.holder = holder;
        this.requester = requester;
    }

    public void onFailure(String message) {
        requester.onFailure(message);
    }

    @Override
    public void onError(String message) {
        onFailure(message);
    }
}
