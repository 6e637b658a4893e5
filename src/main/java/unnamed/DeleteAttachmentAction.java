package unnamed;

import android.app.Dialog;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Removes an attachment of the record being edited (kind 1, from its actions dialog): a picked
 * photo's working copy or an imported PDF's cache copy is deleted with it; stored files stay until
 * the record is saved without them.
 */
public final class DeleteAttachmentAction implements View.OnClickListener {
    public final AttachmentContext owner;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public DeleteAttachmentAction(AttachmentContext owner, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (index < 0 || index >= owner.attachments.items.size()) {
            return;
        }
        FileTypeUtils attachment = (FileTypeUtils) owner.attachments.items.remove(index);
        if (attachment.uri != null && attachment.fileName != null) {
            try {
                File copy = FileTypeUtils.isPdf(attachment.fileName)
                        ? BaseError.getCacheImportFile(owner.context, attachment.fileName)
                        : new File(owner.storageDirs.getTemporaryFolder(), attachment.fileName);
                copy.delete();
            } catch (IOException ignored) {
                // The cache folder is missing, so there is no copy to delete.
            }
        }
        owner.loadPhotos2();
    }
}
