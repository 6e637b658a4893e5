/*
 * Handles a click on the Pro button of the rewarded-offer dialog. It reads flags it shares with
 * the dialog's other callbacks. Only when the offer is still live does it log the click, dismiss
 * the dialog and start the purchase activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * The Pro button of a rewarded offer: closes the offer (its dismiss callback cancels the load and
 * ends the offer unrewarded) and opens the purchase screen, with the offer's analytics name as
 * the source.
 */
public final class ProOfferClickListener implements View.OnClickListener {
    public final MutableFlag finished;
    public final MutableFlag dismissed;
    public final Dialog dialog;
    public final RewardedAccess access;
    public final Button proButton;
    public final AnalyticsEvent event;
    public final String analyticsName;

    public ProOfferClickListener(MutableFlag finished, MutableFlag dismissed, Dialog dialog, RewardedAccess access, Button proButton,
                                 AnalyticsEvent event, MutableHolder loadedAd, String analyticsName, MutableHolder loadJob,
                                 MutableCounter loadGeneration, MutableFlag loading, MutableHolder timeoutTask, Handler handler) {
        this.finished = finished;
        this.dismissed = dismissed;
        this.dialog = dialog;
        this.access = access;
        this.proButton = proButton;
        this.event = event;
        this.analyticsName = analyticsName;
    }

    @Override
    public final void onClick(View view) {
        // A finished or dismissed offer, or a dialog no longer showing, makes the click do
        // nothing, so a late click neither logs nor opens the purchase screen.
        if (finished.value || dismissed.value || !dialog.isShowing()) {
            return;
        }
        event.logEvent("contextual_pro_click", "", null, false, false);
        // Disabling the button keeps a repeated tap from acting before the dialog is gone.
        proButton.setEnabled(false);
        dialog.dismiss();
        // access.activity is held as an Object, and this cast needs it to be an Activity.
        Activity activity = (Activity) access.activity;
        // The purchase screen gets analyticsName under the license_source extra.
        activity.startActivity(new Intent(activity, ActivityLicensePurchase.class).putExtra("license_source", analyticsName));
    }
}
