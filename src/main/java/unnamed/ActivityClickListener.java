/*
 * One listener class serves two views of the password screen, switching on kind. Kind 0 writes
 * into the title view, and any kind other than 0 takes the recovery path and builds a confirmation
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityPassword;

/**
 * Clicks on the password screen. 0: the padlock, clickable only after the 1-2-3 sequence, shows the
 * stored password in the title. 1: "recover" asks whether to e-mail the password.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ActivityPassword activity;
    public final int kind;

    public ActivityClickListener(ActivityPassword activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityPassword activity = this.activity;
        if (kind == 0) {
            activity.titleText.setText(activity.storedPassword);
            return;
        }
        // The dialog's body and both buttons are styled through the helper's theme before they are
        // wired up. OK passes the activity and the dialog to ActionClickListener kind 4, while
        // Cancel only dismisses the dialog.
        Dialog dialog = activity.activityHelper.createLayoutDialog(R.layout.dialog_confirm, true);
        ThemeHelper theme = (ThemeHelper) activity.activityHelper.themeHelper;
        TextView body = theme.styleTextSecondary(R.id.textBody);
        View buttonOk = theme.styleButton(R.id.buttonOk);
        View buttonCancel = theme.styleButton(R.id.buttonCancel);
        body.setText(R.string.password_recover);
        buttonOk.setOnClickListener(new ActionClickListener(4, activity, dialog));
        buttonCancel.setOnClickListener(new DialogDismissListener(dialog, 15));
    }
}
