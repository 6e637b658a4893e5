package unnamed;

import org.json.JSONObject;

/**
 * Merged request callbacks, by kind: 0 passes a backend answer (its success and message) to its
 * handler's onComplete, 1 passes a backend failure's message there, 2 marks an ads state as ready once the ads manager reports it.
 */
public final class RequestCallback implements ResponseParser, ResponseListener, JsonResponseListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public RequestCallback(CallbackHandler handler, HttpClient client) {
        this.kind = 0;
        this.first = handler;
        this.second = client;
    }

    public RequestCallback(HttpClient client, CallbackHandler handler) {
        this.kind = 1;
        this.first = client;
        this.second = handler;
    }

    public RequestCallback(MutableState result, TypedWrapper2 owner) {
        this.kind = 2;
        this.first = result;
        this.second = owner;
    }

    /** Kind 0: the backend answered. */
    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        ((CallbackHandler) first).onComplete(ExceptionFactory2.getErrorMessage(json), ExceptionFactory2.isSuccess(json));
    }

    /** Kind 1: the backend request failed. */
    @Override
    public void onError(RequestError error) {
        ((CallbackHandler) second).onComplete(ExceptionFactory2.describe(error), false);
    }

    /** Kind 2: the ads manager changed state; state 1 means ready. */
    public void onStateChanged(int state) {
        if (state == 1) {
            ((MutableState) first).setValue(Boolean.TRUE);
        }
    }
}
