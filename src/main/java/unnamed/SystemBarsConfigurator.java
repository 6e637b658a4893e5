package unnamed;

import android.app.Activity;

/**
 * Reports that a screen is shown; the work is ObjectHolder's kind 12 (analytics event and screen
 * view), which the other screens call directly.
 */
public final class SystemBarsConfigurator {

    public SystemBarsConfigurator(Activity activity, int kind) {
        new ObjectHolder(activity, kind);
    }
}
