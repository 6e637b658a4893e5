package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * A place picked in the save (option 0) or search (option 1) dialog: device is always allowed,
 * other places need the Pro version.
 */
public final class BackupItemClickListener implements AdapterView.OnItemClickListener {
    public final int option;
    public final BackupFragment fragment;
    public final Dialog dialog;

    public BackupItemClickListener(int option, BackupFragment fragment, Dialog dialog) {
        this.option = option;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        dialog.dismiss();
        if (position == 0 || fragment.licenseManager.isPremium()) {
            fragment.performBackupActionWrapper(option, position);
        } else {
            fragment.dialogManager.showDialog("backup_destination");
        }
    }
}
