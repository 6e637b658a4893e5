/*
 * Sends a click to one of three handlers, picked by the constructor that built the listener: the
 * licence account dialog with an activity, a contact option with a fragment, or a plain dismiss of
 * the held dialog. Inside the first two handlers, kind picks the action, and both contact messages
 * end in showMessageDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;

/**
 * Click handler shared by several dialogs. On the licence account dialog, 0 continues with the
 * account the app knows and 1 cancels; on the contact screen, 0 opens the FAQ, 1 writes a
 * suggestion and 2 proposes a translation; on other dialogs the button closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityLicensePurchase activity;
    public final ContactFragment fragment;
    public final int kind;

    public DialogClickListener(Dialog dialog, ActivityLicensePurchase activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.fragment = null;
        this.kind = kind;
    }

    /**
     * Leaves dialog null, so onClick must go to onContact, which never uses it.
     */
    public DialogClickListener(ContactFragment fragment, int kind) {
        this.dialog = null;
        this.activity = null;
        this.fragment = fragment;
        this.kind = kind;
    }

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.activity = null;
        this.fragment = null;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // No constructor sets both activity and fragment, so at most one of the first two branches
        // applies. The last branch relies on a dialog given to the third constructor.
        if (this.activity != null) {
            onAccountDialog();
        } else if (this.fragment != null) {
            onContact();
        } else {
            this.dialog.dismiss();
        }
    }

    /** The purchase is bound to the e-mail the app already uses for this user. */
    public final void onAccountDialog() {
        ActivityLicensePurchase activity = this.activity;
        this.dialog.dismiss();
        // Any kind other than 0 counts as cancel: the event is logged and the busy state cleared,
        // and no purchase starts.
        if (this.kind != 0) {
            ActivityLicensePurchase.logFunnelEvent(activity, "account_cancel", null, null, 14);
            activity.clearBusy();
            return;
        }
        String account = activity.purchaseManager.getPackageName().trim();
        // A value of only spaces also trims to empty. Then the required-account message is left
        // pending and the flow stops.
        if (account.isEmpty()) {
            activity.pendingMessage = R.string.pro_recovery_account_required;
            activity.clearBusy();
            return;
        }
        activity.accountName = account;
        activity.pendingMessage = null;
        ActivityLicensePurchase.logFunnelEvent(activity, "account_selected", null, null, 14);
        // restoreMode chooses between querying owned purchases to recover them and starting a new
        // Google Play purchase.
        if (activity.restoreMode) {
            activity.queryOwnedPurchases(PurchaseAction.RECOVER);
        } else {
            activity.startGooglePlayPurchase();
        }
    }

    public final void onContact() {
        ContactFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.toolbarHelper.openFaq();
                return;
            case 1:
                showMessageDialog(fragment, 1, "");
                return;
            // Covers kind 2 and any other value besides 0 and 1.
            default:
                Context context = fragment.context;
                ArrayList texts = fragment.toolbarHelper.collectTranslatedStrings();
                Dialog listDialog = fragment.dialogHelper.createDialog(R.layout.dialog_listview, true);
                fragment.toolbarHelper.buildSelectionList(listDialog, fragment.title, texts)
                        .setOnItemClickListener((parent, item, position, id) -> {
                            listDialog.dismiss();
                            // The chosen text becomes the fragment's title, which is passed back
                            // to buildSelectionList the next time the list opens and also fills
                            // the mail body.
                            fragment.title = (String) texts.get(position);
                            showMessageDialog(fragment, 0, fragment.title);
                        });
        }
    }

    /** The mail dialog: kind 0 a translation of the chosen text, 1 a suggestion. */
    public static void showMessageDialog(ContactFragment fragment, int kind, String text) {
        DialogHelper dialogs = fragment.dialogHelper;
        Dialog dialog = dialogs.createDialog(R.layout.dialog_send_mail, true);
        // Read after createDialog, because building the dialog replaces the helper's theme with
        // this new dialog's ThemeHelper. Read earlier, it would be the helper of the previously
        // built dialog.
        ThemeHelper theme = (ThemeHelper) dialogs.theme;
        theme.styleTextView(R.id.textTitle);
        theme.styleTextView(R.id.textSendTo);
        dialog.findViewById(R.id.layoutSubject).setVisibility(View.GONE);
        EditText sendTo = theme.styleEditText(R.id.editSendTo);
        sendTo.setText(R.string.support_email);
        // The recipient is fixed to the support address and cannot be edited.
        sendTo.setEnabled(false);
        EditText body = dialog.findViewById(R.id.editBody);
        body.setText(text);
        Button send = theme.styleButton(R.id.buttonSend);
        send.setOnClickListener(new SuggestionClickListener(fragment, body, dialog, kind));
        // Cancel uses the dialog-only constructor, so its onClick only dismisses this dialog.
        theme.styleButton(R.id.buttonCancel).setOnClickListener(new DialogClickListener(dialog, 0));
    }
}
