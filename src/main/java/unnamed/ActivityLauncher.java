package unnamed;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Starts what its contract describes, with the given input; the result goes to the callback it
 * was registered with.
 */
public final class ActivityLauncher {
    public final ActivityResultLauncher<Object> launcher;

    public ActivityLauncher(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input, Object options) {
        launcher.launch(input, (ActivityOptionsCompat) options);
    }

    /** Registers callback for contract's results with an activity or fragment (before it starts). */
    public static ActivityLauncher register(ActivityResultCaller caller, LauncherResultCallback callback, ActivityContract contract) {
        return new ActivityLauncher(caller.registerForActivityResult(contract, callback::d));
    }
}
