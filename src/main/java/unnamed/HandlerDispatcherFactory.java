package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Handlers for the main dispatcher: asynchronous where the platform allows, so that posted
 * tasks skip sync barriers.
 */
public final class HandlerDispatcherFactory {
    private HandlerDispatcherFactory() {
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
