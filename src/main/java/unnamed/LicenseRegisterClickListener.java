/*
 * Click handler for the license registration screen that acts on the action code fixed at
 * construction. NORMAL opens an external registration activity, CONTACT shows a support-mail
 * dialog, and any other code returns to the main screen. The registration and main-screen paths
 * finish the current activity after starting the next one. The mail path leaves the activity open
 * and only wires up the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicenseRegister;
import mic.app.gastosdiarios.activities.ActivityMain;

public final class LicenseRegisterClickListener implements View.OnClickListener {

    // Actions handled by onClick; any other value opens the main screen
    public static final int NORMAL = 0;
    public static final int CONTACT = 1;

    /**
     * Compared against NORMAL and CONTACT in onClick; unrecognised values fall through to the main
     * screen.
     */
    public final int action;
    public final ActivityLicenseRegister activity;

    public LicenseRegisterClickListener(ActivityLicenseRegister activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case NORMAL:
                OpenRegister();
                break;
            case CONTACT:
                SendMail();
                break;
            default:
                OpenMain();
                break;
        }
    }

    private void OpenRegister() {
        try {
            // Implicit intent resolved by action string, so the target must be installed. If
            // nothing handles it, ActivityNotFoundException is caught below and an error dialog is
            // shown instead.
            Intent intent = new Intent("mic.app.gastosdiarios_licencia.ActivityRegister");
            Bundle bundle = new Bundle();
            // Extras are nested in a Bundle stored under the key "bundle", so the receiving side
            // must read them from there rather than from the intent directly.
            bundle.putString("app_version", "3");
            bundle.putBoolean("open_register_activity", true);
            intent.putExtra("bundle", bundle);

            activity.startActivity(intent);
            // Only reached when startActivity did not throw, so a failed launch keeps this screen
            // open behind the error dialog.
            activity.finish();

        } catch (ActivityNotFoundException error) {
            new DialogHelper(activity).showMessageDialog(R.string.message_error_try_again,
                    R.layout.dialog_attention, error.getMessage());
        }
    }

    private void SendMail() {
        DialogHelper dialogHelper = new DialogHelper(activity);
        Dialog dialog = dialogHelper.createDialog(R.layout.dialog_send_mail, true);
        dialogHelper.styleTextView(R.id.textTitle);
        dialogHelper.styleTextView(R.id.textSendTo);
        View layoutSubject = dialog.findViewById(R.id.layoutSubject);
        EditText editSendTo = ((ThemeHelper) dialogHelper.theme).styleEditText(R.id.editSendTo);
        EditText editBody = dialog.findViewById(R.id.editBody);
        Button buttonSend = ((ThemeHelper) dialogHelper.theme).styleButton(R.id.buttonSend);
        Button buttonCancel = ((ThemeHelper) dialogHelper.theme).styleButton(R.id.buttonCancel);

        // Subject is hidden and the recipient is fixed to the support address and disabled,
        // leaving the body as the only editable field.
        layoutSubject.setVisibility(View.GONE);
        editSendTo.setText(R.string.support_email);
        editSendTo.setEnabled(false);
        // Send starts disabled and is handed, together with the body field, to the body's text
        // watcher.
        buttonSend.setEnabled(false);
        editBody.addTextChangedListener(new ButtonEnablingWatcher(buttonSend, editBody));
        buttonSend.setOnClickListener(new ActionClickListener2(3, activity, editBody, dialog));
        buttonCancel.setOnClickListener(new DialogDismissListener(dialog, 12));
    }

    private void OpenMain() {
        Intent intent = new Intent(activity, ActivityMain.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an ActivityMain already in the task is reused and the
        // activities above it are removed instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
