package unnamed;

import android.view.View;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.updates.ActivityUpdate;

/**
 * Buttons of the update screen: 0 installs the downloaded update (or checks again after an
 * error), 1 closes the screen.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final ActivityUpdate activity;
    public final int kind;

    public ClickListener2(ActivityUpdate activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityUpdate activity = this.activity;
        if (this.kind == 0) {
            activity.model.checkForUpdates(true);
            return;
        }
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    }
}
