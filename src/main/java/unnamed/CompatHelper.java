/*
 * Static wrappers around platform calls from newer API levels: a blend-mode color filter, turning
 * off force-dark for a view, and binding a service with auto-create whose callbacks run on a given
 * executor, plus an empty no-op. Keeping them in one class lets callers reach them behind their
 * own version checks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.View;

import java.util.concurrent.ExecutorService;

public abstract class CompatHelper {
    public static BlendModeColorFilter createColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void noOp() {
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static boolean bindConnection(Context context, Intent intent, ExecutorService service, ServiceConnection connection) {
        // 1 is Context.BIND_AUTO_CREATE
        return context.bindService(intent, 1, service, connection);
    }
}
