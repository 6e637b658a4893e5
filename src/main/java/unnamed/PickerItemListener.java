package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import mic.app.gastosdiarios.R;

/**
 * A pick in the export dialog's lists: kind 1 the file format (PDF, XLS as "", CSV), kind 0 where
 * the file goes (device, e-mail, Dropbox, Drive, other apps). The list closes and the dialog shows
 * the choice.
 */
public final class PickerItemListener implements AdapterView.OnItemClickListener {
    public final ShareDialogFragment owner;
    public final List<?> items;
    public final Dialog dialog;
    public final int kind;

    public PickerItemListener(ShareDialogFragment owner, List<?> items, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChoiceItem item = (ChoiceItem) items.get(position);
        if (kind == 1) {
            owner.format = item.title;
            owner.fileIconRes = item.icon;
        } else {
            owner.sendTo = item.title;
            owner.shareWay = position;
            switch (position) {
                case 0:
                    owner.formatIconRes = R.drawable.logo_device;
                    break;
                case 1:
                    owner.formatIconRes = R.drawable.logo_email;
                    break;
                case 2:
                    owner.formatIconRes = R.drawable.logo_dropbox;
                    break;
                case 3:
                    owner.formatIconRes = R.drawable.logo_drive;
                    break;
                default:
                    owner.formatIconRes = R.drawable.logo_share;
            }
        }
        dialog.dismiss();
        owner.updateViews();
    }
}
