/*
 * Handles three dialog buttons on the main activity, chosen by `action`: 0 turns on the floating
 * button, 1 opens the app's store listing, and any other value opens the store listing of the
 * licence package.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mic.app.gastosdiarios.activities.ActivityMain;

public final class MainDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMain activity;
    public final Dialog dialog;

    public MainDialogClickListener(ActivityMain mainActivity, Dialog dialog, int i) {
        this.action = i;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after this already sees floating_button as 1.
                this.activity.preferences.edit().putInt("floating_button", 1).apply();
                this.activity.updateFloatingButtonVisibility();
                this.dialog.dismiss();
            }; break;
            case 1: {
                CardViewsState mainState = ActivityMain.appHelper;

                this.dialog.dismiss();

                // The market: URI needs an installed store app; when nothing handles it, the
                // ActivityNotFoundException path opens the web listing for the same package.
                try {
                    Uri uri = Uri.parse("market://details?id=mic.app.gastosdiarios");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=mic.app.gastosdiarios")));
                }

            }; break;
            default: {
                CardViewsState mainState = ActivityMain.appHelper;

                this.dialog.dismiss();

                // Uses the same store-then-web fallback as action 1, for the licence package.
                try {
                    Uri uri = Uri.parse("market://details?id=mic.app.gastosdiarios_licencia");
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=mic.app.gastosdiarios_licencia")));
                }

            }; break;
        }

    }
}
