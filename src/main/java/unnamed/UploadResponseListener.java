package unnamed;

/** Hands an upload's response, or its error, on to the action. */
public final class UploadResponseListener implements ResponseParser, ResponseListener {
    public final PairAction action;
    public final UploadClient client;

    public UploadResponseListener(PairAction action, UploadClient client) {
        this.action = action;
        this.client = client;
    }

    @Override
    public void onResponse(Object response) {
        action.invoke(response);
    }

    @Override
    public void onError(RequestError error) {
        action.invoke(error);
    }
}
