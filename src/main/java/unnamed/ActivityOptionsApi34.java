package unnamed;

import android.app.ActivityOptions;

/**
 * Launch options that exist from API 34 on.
 */
public final class ActivityOptionsApi34 {
    private ActivityOptionsApi34() {
    }

    /** Sets whether the launched browser may learn which app started it. */
    public static void configure(ActivityOptions options, boolean shareIdentity) {
        options.setShareIdentityEnabled(shareIdentity);
    }
}
