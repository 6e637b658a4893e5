package unnamed;

import org.json.JSONObject;

/**
 * Answer of the licence service to a licence search: the listener learns whether a licence was
 * found, or gets the error message.
 */
public final class LicenseSearchHandler implements ResponseParser, ResponseListener {
    public final SelectionListener listener;

    public LicenseSearchHandler(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (ExceptionFactory2.isSuccess(json)) {
            this.listener.onItemSelected("", ExceptionFactory2.isFound(json));
        } else {
            this.listener.onItemSelected(ExceptionFactory2.getMessage(json), false);
        }
    }

    @Override
    public final void onError(RequestError error) {
        this.listener.onItemSelected(ExceptionFactory2.describeCall("search()", error), false);
    }
}
