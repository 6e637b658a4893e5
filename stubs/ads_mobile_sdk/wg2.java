// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: a background update of a native ad view.
package ads_mobile_sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Computes an update off the main thread and hands the result to onPostExecute on it. */
public abstract class wg2 {
    public final od b;
    public String lastResult;

    public wg2(od b) {
        this.b = b;
    }

    public abstract Object doInBackground(Object[] params);

    public void onPostExecute(String result) {
        lastResult = result;
    }

    public final void execute(Executor executor) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Object result = doInBackground(new Object[0]);
            main.post(() -> onPostExecute((String) result));
        });
    }
}
