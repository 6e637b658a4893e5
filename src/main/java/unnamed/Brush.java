/*
 * Static wrappers over ContextCompat: one gives an executor that runs tasks on the main thread,
 * the other a permission check that returns PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Context helpers: the main-thread executor and permission checks. */
public final class Brush {
    private Brush() {
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static int checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }
}
