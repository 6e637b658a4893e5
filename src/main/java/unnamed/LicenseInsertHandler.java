package unnamed;

import org.json.JSONObject;

/**
 * Answer of the licence service to a licence insert: onResult gets true only when the server
 * stored the licence; a failed request or any other answer gives false.
 */
public final class LicenseInsertHandler implements ResponseParser, ResponseListener {
    public final Invokable onResult;

    public LicenseInsertHandler(Invokable onResult) {
        this.onResult = onResult;
    }

    @Override
    public final void onResponse(Object response) {
        this.onResult.invoke(ExceptionFactory2.isSuccess((JSONObject) response));
    }

    @Override
    public final void onError(RequestError error) {
        AppLog.error("REQUEST_LICENSE", ExceptionFactory2.describeCall("insert()", error));
        this.onResult.invoke(false);
    }
}
