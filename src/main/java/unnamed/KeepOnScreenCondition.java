package unnamed;

import android.app.Activity;

/** Keeps the splash on screen while the routing screen (kind 4) has not yet handed over and finished. */
public final class KeepOnScreenCondition {
    public final Activity activity;
    public final int kind;

    public KeepOnScreenCondition(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public boolean shouldKeepOnScreen() {
        return !activity.isFinishing();
    }
}
