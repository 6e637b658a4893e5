/*
 * Handles the buttons of the privacy-policy screen by kind. Agreeing or disagreeing sets the
 * activity result and closes the screen. The other two kinds open a web page through the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityPrivacyPolicy;

/**
 * The privacy-policy screen: 0 agrees and 1 disagrees (the screen closes with OK or cancelled),
 * 2 opens the privacy notice, 3 the terms of use.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public static final String PRIVACY_URL = "https://vendor.example/notice-of-privacy/";
    public static final String TERMS_URL = "https://vendor.example/terms-and-conditions/";

    public final ActivityPrivacyPolicy activity;
    public final int kind;

    public PolicyClickListener(ActivityPrivacyPolicy activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityPrivacyPolicy activity = this.activity;
        switch (this.kind) {
            case 0:
                // The result is set before finish so the calling screen receives it.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                // Called after finish, this sets the closing animation for the agree path only.
                // Disagreeing keeps the default transition.
                activity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
                return;
            case 1:
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            case 2:
                activity.openUrl(PRIVACY_URL);
                return;
            // Kind 3, and any other kind not listed, opens the terms page.
            default:
                activity.openUrl(TERMS_URL);
        }
    }
}
