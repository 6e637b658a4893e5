package unnamed;

import android.util.Log;

import org.json.JSONObject;

/**
 * Answer of the request for a server backup's public link ({data: {url}}): the file there is
 * downloaded for the callback (an ExchangeRateCallback of kind 1), whose error branch is
 * CallbackAdapter 17; a refusal or failure ends the callback with its message.
 */
public final class PublicUrlCallback implements ResponseParser, ResponseListener {
    public final HttpClient client;
    public final ExchangeRateCallback callback;

    public PublicUrlCallback(HttpClient client, ExchangeRateCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        Log.i("REQUEST_BACKUPS_S3", "getPublicUrl(): " + json);
        String url = ExceptionFactory2.getString("url", ExceptionFactory2.getDataObject(json));
        if (ExceptionFactory2.isSuccess(json) && !url.isEmpty()) {
            ExceptionFactory2.submit(new DownloadRequest(url, callback, new CallbackAdapter(client, callback, 17)));
        } else {
            callback.onRequestFinished(ExceptionFactory2.getErrorMessage(json), false);
        }
    }

    @Override
    public void onError(RequestError error) {
        callback.onRequestFinished(ExceptionFactory2.describeCall("getPublicUrl()", error), false);
    }
}
