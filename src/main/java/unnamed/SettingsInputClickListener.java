/*
 * Sends the support message typed in a dialog. A click builds a mail intent to the support
 * address, with the app's subject, the typed text and a footer. The intent is opened through a
 * chooser from the fragment, and then the dialog is closed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import mic.app.gastosdiarios.R;

/** Send of the support-mail dialog (kind 1): hands the message to a mail app, with the version footer. */
public final class SettingsInputClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final EditText body;
    public final Dialog dialog;
    public final int kind;

    public SettingsInputClickListener(SettingsFragment fragment, EditText body, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.body = body;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.context.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.expenseUtils.getEmailSubject());
        // A line holding one space separates the body from the footer, so "Hi" becomes "Hi\n \n"
        // followed by the footer.
        intent.putExtra(Intent.EXTRA_TEXT, body.getText().toString() + "\n \n" + fragment.expenseUtils.getEmailFooter());
        fragment.launchActivity(Intent.createChooser(intent, fragment.context.getString(R.string.app_name)));
        // The dialog is dismissed only after the chooser is launched, so the typed text is read
        // first.
        dialog.dismiss();
    }
}
