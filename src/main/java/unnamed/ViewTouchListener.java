package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Merged result listeners, by kind: 1 passes a WebView start-up result to an ads callback,
 * 2 passes a result on to another listener on the main thread, 4 runs a builder's next step
 * (its payload, when that is a task).
 */
public final class ViewTouchListener implements Runnable {
    public final Object target;
    public final int kind;

    public ViewTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onResult(LoadResult result) {
        if (kind == 1) {
            ((ads_mobile_sdk.sa) target).onSuccess(result);
        } else {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable6(27, target, result));
        }
    }

    @Override
    public void run() {
        Object next = ((CompositeBuilder) target).payload;
        if (next instanceof Runnable) {
            ((Runnable) next).run();
        }
    }
}
