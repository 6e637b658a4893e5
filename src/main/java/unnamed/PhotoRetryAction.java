package unnamed;

import mic.app.gastosdiarios.R;

/**
 * Goes on with a photo request once the rewarded ad was watched: 1001 takes a photo, 1002 picks
 * one from the gallery, both within the limit of three attachments.
 */
public final class PhotoRetryAction implements Runnable {
    public final AttachmentContext owner;
    public final int requestCode;
    public final int kind;

    public PhotoRetryAction(AttachmentContext owner, int requestCode, int kind) {
        this.owner = owner;
        this.requestCode = requestCode;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner.attachments.items.size() >= 3) {
            owner.dialogs.showMessage(R.string.attachments_limit, R.layout.dialog_information, "");
        } else if (requestCode == 1001) {
            owner.ensureCameraPermission();
        } else {
            owner.pickImageFromGallery();
        }
    }
}
