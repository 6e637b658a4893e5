/*
 * Handles the send button of a contact dialog by opening an email chooser addressed to the support
 * address. Kind 0 sends a translation suggestion that pairs the fragment's title with the edited
 * text, after checking that the input is non-empty and changed; other kinds send the typed message
 * followed by the toolbar helper's signature.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import mic.app.gastosdiarios.R;

public final class SuggestionClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactFragment owner;
    public final EditText input;
    public final Dialog dialog;

    public SuggestionClickListener(ContactFragment owner, EditText input, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        EditText input = this.input;
        ContactFragment owner = this.owner;
        switch (kind)
        {
            case 0:
            {
                // Empty input or input equal to the current title shows an attention dialog
                // instead, and the suggestion dialog stays open.
                if (input.getText().toString().isEmpty()) {
                    owner.dialogHelper.showDialog(R.string.message_attention_36, R.layout.dialog_attention, "");

                } else {
                    if (owner.title.equals(input.getText().toString())) {
                        owner.dialogHelper.showDialog(R.string.message_attention_15, R.layout.dialog_attention, "");
                    } else {

                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendString(owner.context, R.string.language, builder, "\n'");
                        // The body ends with the old and new text, so title Save and input Guardar
                        // end up as 'Save', an arrow line, then 'Guardar', after the language
                        // prefix.
                        String str = builder.append(owner.title).append("' \n->\n'")
                                .append(input.getText().toString()).append("'").toString();

                        String str2 = owner.context.getString(R.string.support_email);

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{str2});
                        intent.putExtra(Intent.EXTRA_SUBJECT, owner.toolbarHelper.getSubject().concat(" translation suggestion"));
                        intent.putExtra(Intent.EXTRA_TEXT, str);
                        // The message/rfc822 type steers the chooser toward apps that send email.
                        intent.setType("message/rfc822");

                        owner.startActivity(Intent.createChooser(intent, owner.context.getString(R.string.app_name)));
                        // The dialog is dismissed only after the chooser has been started.
                        dialog.dismiss();

                    }
                }
                return;
            }
            default:
            {
                // Blank lines separate the typed text from the signature; this branch does no
                // empty-input check.
                String str = input.getText().toString() + "\n \n" + owner.toolbarHelper.getSignature();
                String str2 = owner.context.getString(R.string.support_email);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{str2});
                intent.putExtra(Intent.EXTRA_SUBJECT, owner.toolbarHelper.getSubject());
                intent.putExtra(Intent.EXTRA_TEXT, str);
                intent.setType("message/rfc822");

                owner.startActivity(Intent.createChooser(intent, owner.context.getString(R.string.app_name)));
                dialog.dismiss();
                return;
            }
        }
    }

}
