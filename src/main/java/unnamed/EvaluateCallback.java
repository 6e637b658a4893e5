package unnamed;

import java.util.Set;

/** The sandbox's answer to one script: the result or an error goes to the waiting callback. */
public final class EvaluateCallback {
    public final DialogHelper helper;
    public final ResponseCallback callback;

    public EvaluateCallback(DialogHelper helper, ResponseCallback callback) {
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

    private void forget() {
        synchronized (helper.lock) {
            ((Set) helper.content).remove(callback);
        }
    }
}
