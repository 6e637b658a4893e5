/*
 * Kind 2 opens the FAQ. Any other kind opens a mail chooser addressed to the support address. Kind
 * 0 uses the plain subject, and the other mail kinds add a translation suffix. The body starts
 * with two blank lines followed by the footer.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import mic.app.gastosdiarios.R;

/** Buttons of the contact page on tablets: 0 suggestions and 1 translations by mail, 2 the FAQ. */
public final class ContactClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public ContactClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            fragment.expenseUtils.openFaq();
            return;
        }
        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto links.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.context.getString(R.string.support_email)));
        // The subject the phone's contact screen gives (SuggestionClickListener)
        intent.putExtra(Intent.EXTRA_SUBJECT, kind == 0 ? fragment.expenseUtils.getEmailSubject() : fragment.expenseUtils.getEmailSubject().concat(" translation suggestion"));
        // The two leading newlines leave space above the footer for the user's own text.
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + fragment.expenseUtils.getEmailFooter());
        fragment.launchActivity(Intent.createChooser(intent, fragment.context.getString(R.string.app_name)));
    }
}
