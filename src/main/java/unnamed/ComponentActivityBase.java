package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * The base of the Drive screen: an app activity that registers activity-result launchers and
 * hands out its back dispatcher.
 */
public class ComponentActivityBase extends ActivityCallbacks2 {

    /** Registers callback for contract's results; must run before the activity starts. */
    public final ActivityLauncher registerLauncher(LauncherResultCallback callback, ActivityContract contract) {
        return ActivityLauncher.register(this, callback, contract);
    }

    public final OnBackPressedDispatcher getBackPressed() {
        return getOnBackPressedDispatcher();
    }
}
