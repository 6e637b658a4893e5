/*
 * Handles the toolbar of the currency-format screen. Kind 0 closes the activity, and any other
 * kind asks the fragment in the frame container to open its currency dialog.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityCurrencyFormat;

/**
 * Toolbar clicks of the currency-format screen: 0 goes back, 1 adds a currency.
 */
public final class CurrencyClickListener implements View.OnClickListener {
    public final ActivityCurrencyFormat activity;
    public final int kind;

    public CurrencyClickListener(ActivityCurrencyFormat activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            // This runs right after finish so the screen closes with the right-slide animations
            // instead of the default transition.
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
            return;
        }
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // Nothing happens when the container holds some other fragment or none yet.
        if (fragment instanceof CurrencyFormatFragment) {
            ((CurrencyFormatFragment) fragment).showCurrencyDialog(true);
        }
    }
}
