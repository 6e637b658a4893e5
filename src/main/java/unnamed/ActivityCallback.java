package unnamed;

import android.app.Activity;

/** The screen a consent form would be shown on (kind 9: the main screen). */
public final class ActivityCallback {
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
