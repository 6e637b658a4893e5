/*
 * Delivers the sandbox's answer to callback, either as the result string or as a RuntimeException
 * carrying the error message.
 */
package unnamed;

import java.util.Set;

/** The sandbox's answer to a script streamed through a pipe. */
public final class StreamCallback {
    public final DialogHelper helper;
    public final ResponseCallback callback;

    public StreamCallback(DialogHelper helper, ResponseCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    public void onSuccess(String result) {
        forget();
        callback.onResult(result);
    }

    public void onError(String message) {
        forget();
        callback.fail(new RuntimeException(message));
    }

    /**
     * Removes callback from the helper's content set under helper.lock before it is told, on
     * success and error alike.
     */
    private void forget() {
        synchronized (helper.lock) {
            ((Set) helper.content).remove(callback);
        }
    }
}
