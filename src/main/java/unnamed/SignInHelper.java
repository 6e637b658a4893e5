package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import mic.app.gastosdiarios.R;

/**
 * Lets a backup operation start: at once with full access or a backup grant, otherwise after
 * the rewarded-ad offer. It then hands the listener a one-shot OnceRunner; only one operation may
 * be pending, and running it with true uses up the backup grant.
 */
public class SignInHelper {
    public final Context context;

    public SignInHelper(Context context) {
        context.getClass();
        this.context = context;
    }

    /** owner is the SessionSource activity; listener a one-argument function given the operation. */
    public final void launch(Object owner, Object listener) {
        RewardedAccess access = new RewardedAccess(context, null);
        access.showOperationOffer((SessionSource) owner, RewardedOperationType.BACKUP, () -> begin(access, listener));
    }

    private void begin(RewardedAccess access, Object listener) {
        OnceRunner operation = null;
        synchronized (OnceRunnerRegistry.class) {
            if (OnceRunnerRegistry.pending == null) {
                operation = new OnceRunner(() -> access.clearKey(RewardedOperationType.BACKUP));
                OnceRunnerRegistry.pending = operation;
            }
        }
        if (operation == null) {
            Toast.makeText(context, R.string.message_progress_07, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            invoke(listener, operation);
        } catch (Exception e) {
            operation.runOnce(false);
            Log.e("REWARDED_BACKUP", "Could not start backup operation", e);
            Toast.makeText(context, R.string.message_error_try_again, Toast.LENGTH_LONG).show();
        }
    }

    /** Calls a one-argument function of any of the app's function types. */
    public static Object invoke(Object function, Object value) {
        if (function instanceof ResultListener) {
            return ((ResultListener) function).invoke(value);
        }
        if (function instanceof DispatchFunction) {
            return ((DispatchFunction) function).invoke(value);
        }
        return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value);
    }
}
