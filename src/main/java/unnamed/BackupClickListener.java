/*
 * Handles the backup list's buttons by kind. Kind 0 opens a delete confirmation whose Yes is
 * handed on to ActionClickListener2; any other kind publishes a null selection to the fragment.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import mic.app.gastosdiarios.R;

/**
 * Buttons of the backup list: 0 asks to delete all backups, 1 closes the list without a choice.
 */
public final class BackupClickListener implements View.OnClickListener {
    public final BackupsDialogFragment fragment;
    public final int kind;

    public BackupClickListener(BackupsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            fragment.publishSelection(null);
            return;
        }
        DialogHelper dialogs = new DialogHelper(view.getContext());
        Dialog dialog = dialogs.createDialog(R.layout.dialog_delete, true);
        Button yes = dialog.findViewById(R.id.buttonYes);
        Button no = dialog.findViewById(R.id.buttonNo);
        // The dialog goes with the Yes handler, together with the fragment and context, for the
        // kind 7 action.
        yes.setOnClickListener(new ActionClickListener2(7, fragment, view.getContext(), dialog));
        // No only closes the confirmation and deletes nothing.
        no.setOnClickListener(v -> dialog.dismiss());
    }
}
