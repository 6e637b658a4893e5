package unnamed;

import android.view.View;

import mic.app.gastosdiarios.R;

/**
 * Clicks on the attachment strip: 0 the document icon imports a PDF (within the limit of three
 * attachments and while no import runs), 1 to 3 open the actions of that attachment.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final AttachmentContext owner;
    public final int kind;

    public ImageClickListener(AttachmentContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            owner.showAttachmentActions(kind - 1);
            return;
        }
        if (owner.attachments.items.size() >= 3) {
            owner.dialogs.showMessage(R.string.attachments_limit, R.layout.dialog_information, "");
            return;
        }
        Layer layer = owner.pdfImportHolder;
        if (!((ImportState) layer.viewModel).busy) {
            ((ActivityLauncher) layer.launcher).launch(new String[]{"application/pdf"}, null);
        }
    }
}
