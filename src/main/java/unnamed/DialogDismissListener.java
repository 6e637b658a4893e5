/*
 * Acts as both the click listener and the dismiss listener for one dialog. A click dismisses the
 * dialog, whatever actionIndex holds. When the owner is an ActivityEditCategories or an
 * AccountsFragment, dismissal clears that screen's dialog reference if it still points at this
 * dialog. With any other owner, including null, dismissal goes through the click path. The screen
 * fields are read and written directly, so this listener shares that state with the screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import mic.app.gastosdiarios.activities.ActivityCardViews;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4;
import mic.app.gastosdiarios.activities.ActivityDailyExpenses4Login;
import mic.app.gastosdiarios.activities.ActivityEditCategories;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityLicenseRegister;
import mic.app.gastosdiarios.activities.ActivityMain;
import mic.app.gastosdiarios.activities.ActivityPassword;
import mic.app.gastosdiarios.activities.ActivityStore;
import mic.app.gastosdiarios.google.DriveV3;

/**
 * Dismisses the dialog when clicked.
 */
public final class DialogDismissListener implements View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Selects a branch of onClick; values outside 0 to 28 fall to default, which also dismisses.
     */
    public final int actionIndex;
    /**
     * The dialog this listener closes; for owned menus it is also compared by identity with the
     * owner's stored reference.
     */
    public final Dialog dialog;

    /** A screen whose menu dialog this is (kind 0 the categories, 2 the accounts), or null. */
    public final Object owner;

    /**
     * With no owner, onDismiss always falls through to onClick.
     */
    public DialogDismissListener(Dialog dialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.dialog = dialog;
        this.owner = null;
    }

    /**
     * The owner is kept as Object and tested with instanceof in onDismiss; an owner of any other
     * type behaves like the owner-less constructor.
     */
    public DialogDismissListener(Object owner, Dialog dialog, int actionIndex) {
        this.actionIndex = actionIndex;
        this.dialog = dialog;
        this.owner = owner;
    }

    /**
     * As a dismiss listener: a screen's closed menu is no longer its open menu; any other dialog
     * runs its branch once it is gone.
     */
    @Override
    public final void onDismiss(DialogInterface d) {
        // A null owner matches neither instanceof test and reaches the final else.
        if (owner instanceof ActivityEditCategories) {
            ActivityEditCategories screen = (ActivityEditCategories) owner;
            // Identity check: if the screen has since stored a different dialog, that newer
            // reference is left alone, and only a match is cleared.
            if (screen.dialog == dialog) {
                screen.dialog = null;
            }
        } else if (owner instanceof AccountsFragment) {
            AccountsFragment screen = (AccountsFragment) owner;
            // The same identity rule applies to the fragment's pending dialog: a replacement
            // stored after this one stays set.
            if (screen.pendingDialog == dialog) {
                screen.pendingDialog = null;
            }
        } else {
            // onClick ignores its View argument, so null is accepted; the call dismisses the
            // dialog again, the only action any branch takes.
            onClick(null);
        }
    }

    @Override
    public final void onClick(View v) {
        // Every case, and default, calls dialog.dismiss() and returns, so a click with any
        // actionIndex closes this dialog; some cases first read a static field into a local.
        int i = actionIndex;
        switch (i) {
            // Cases are not in numeric order: 22 down to 0 come first, then 23 to 28. Each case
            // returns, so the order has no effect.
            case 22:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 17:
                final int RATE_AUTO_CLICK = ActivityStore.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 16:
                final int OPEN_WEB = ActivityStore.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 15:
                final int PASSWORD_SCREEN_ERROR = ActivityPassword.NO_FLAGS;
                dialog.dismiss();
                return;
            case 14:
                final CardViewsState appOptions = ActivityMain.appHelper;
                dialog.dismiss();
                return;
            case 13:
                final CardViewsState appOptionsModify = ActivityMain.appHelper;
                dialog.dismiss();
                return;
            case 12:
                final int ALERT_CLICK = ActivityLicenseRegister.RESULT_NONE;
                dialog.dismiss();
                return;
            case 11:
                final int RATE_AUTO_NO_CLICK = ActivityLicensePurchase.ZERO_CODE;
                dialog.dismiss();
                return;
            case 10:
                final int RATE_AUTO_YES_CLICK = ActivityLicensePurchase.ZERO_CODE;
                dialog.dismiss();
                return;
            case 9:
                final int ALLOW_CUSTOM_CHANGES = ActivityEditCategories.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 8:
                final int ALLOW_CUSTOM_CHANGES_YES = ActivityEditCategories.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 7:
                final int NO_CHANGE_LAYOUT =
                 ActivityEditCategories.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 6:
                final int ALLOW_CUSTOM_ICONS = ActivityEditCategories.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 5:
                final int YES_CHANGE_LAYOUT =
                 ActivityEditCategories.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 4:
                final int ALLOW_ITEM_CUSTOM_CHANGES = ActivityEditCategories.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 3:
                final int SAVE_CATEGORIES_DEFAULT =
                 ActivityEditCategories.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 2:
                final int ROTATION_SCREEN_ERROR = ActivityDailyExpenses4Login.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 1:
                final int ACTIVITY_ERROR = ActivityDailyExpenses4.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 0:
                final int CATEGORY_VIEW_ERROR = ActivityCardViews.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 23:
                dialog.dismiss();
                return;
            case 24:
                dialog.dismiss();
                return;
            case 25:
                final int UPLOAD_FILE = DriveV3.ACTION_UPLOAD_FILE;
                dialog.dismiss();
                return;
            case 26:
                final int DOWNLOAD_FILE = DriveV3.ACTION_UPLOAD_FILE;
                dialog.dismiss();
                return;
            case 27:
                dialog.dismiss();
                return;
            case 28:
                dialog.dismiss();
                return;
            // Any other index, negative ones included, still dismisses.
            default:
                dialog.dismiss();
        }
    }

}
