/*
 * Handles a tap in one of three backup choice dialogs, and type decides which one. Type 0 sets the
 * backup period, type 1 sets the connection, and any other type picks the send-to destination.
 * Each branch reads the tapped ChoiceItem by position, updates the owning BackupFragment and
 * dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class BackupOptionClickListener implements AdapterView.OnItemClickListener {
    public final BackupFragment owner;
    public final ArrayList items;
    public final Dialog dialog;
    public final int type;

    public BackupOptionClickListener(BackupFragment backupFragment, ArrayList arrayList, Dialog dialog, int n) {
        this.type = n;
        this.owner = backupFragment;
        this.items = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        switch (this.type) {
            default: {
                ChoiceItem choiceItem = (ChoiceItem)this.items.get(n);
                // Position 0 is always allowed. Other destinations need premium; without it the
                // fragment shows the backup_destination dialog instead.
                if (n == 0) {
                    this.owner.selectSendTo(choiceItem.text, n);
                } else if (this.owner.licenseManager.isPremium()) {
                    this.owner.selectSendTo(choiceItem.text, n);
                } else {
                    this.owner.dialogManager.showDialog("backup_destination");
                }
                this.dialog.dismiss();
                return;
            }
            case 1: {
                ChoiceItem choiceItem = (ChoiceItem)this.items.get(n);
                this.owner.spinnerConnection.setText(choiceItem.text);
                // The tapped position, not its text, is saved under backup_connection, and
                // scheduled automatic backups are cleared after the change.
                this.owner.sharedPreferences.edit().putInt("backup_connection", n).apply();
                this.owner.clearAutomaticBackups();
                this.dialog.dismiss();
                return;
            }
            // Type 0 has no body here, so it leaves the switch and runs the period code below.
            case 0: 
        }
        ChoiceItem choiceItem = (ChoiceItem)this.items.get(n);
        this.owner.spinnerBackup.setText(choiceItem.text);
        this.owner.sharedPreferences.edit().putInt("backup_period", n).apply();
        this.owner.clearAutomaticBackups();
        this.owner.updateVisibility();
        this.dialog.dismiss();
    }
}
