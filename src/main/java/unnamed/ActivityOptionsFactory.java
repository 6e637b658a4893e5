package unnamed;

import android.app.ActivityOptions;

/**
 * Creates the plain launch options that a browser intent carries.
 */
public final class ActivityOptionsFactory {
    private ActivityOptionsFactory() {
    }

    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}
