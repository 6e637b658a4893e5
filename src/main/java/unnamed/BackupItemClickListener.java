package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * A place picked in the save (option 0) or search (option 1) dialog goes to the backup action;
 * a free user's Drive and e-mail backups pass their rewarded offer there.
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
        fragment.performBackupActionWrapper(option, position);
    }
}
