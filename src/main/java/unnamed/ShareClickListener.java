package unnamed;

import android.view.View;

import mic.app.gastosdiarios.R;

/**
 * Clicks on the export dialog: 0 and 1 pick the file format, 2 and 3 where the file is sent, 4
 * closes the dialog, 5 exports and sends the file, after the rewarded offer for a free user.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ShareDialogFragment dialog;
    public final int kind;

    public ShareClickListener(ShareDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                dialog.showFormatPicker();
                return;
            case 2:
            case 3:
                dialog.showSendToPicker();
                return;
            case 4:
                dialog.dismiss();
                return;
            default:
                dialog.fileSupport.showSingleActionOffer((ActivityCallbacks2) dialog.requireActivity(), dialog::startExport,
                        R.string.rewarded_export_offer, R.string.id_admob_rewarded_export, "rewarded_export");
        }
    }
}
