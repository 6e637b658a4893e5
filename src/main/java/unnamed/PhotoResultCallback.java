/*
 * Routes each launcher result to the owning AttachmentContext by kind. A permission result either
 * starts the camera or gallery, or shows an error. The camera result hands over the file prepared
 * beforehand. Gallery and picker results pass the picked Uri on.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import mic.app.gastosdiarios.R;

/**
 * Results of the attachment launchers, by kind: 0 the camera permission, 1 the camera, 2 the
 * storage permission, 3 the gallery, 4 the photo picker.
 */
public final class PhotoResultCallback implements LauncherResultCallback {
    public final AttachmentContext owner;
    public final int kind;

    public PhotoResultCallback(AttachmentContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void d(Object result) {
        // Kind 4, and any kind above 3, reaches the default branch, which treats the result as a
        // Uri.
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(result)) {
                    owner.launchCamera();
                } else {
                    owner.showError(owner.context.getString(R.string.message_camera_permission));
                }
                return;
            case 1:
                // The result must be OK and a camera file must have been prepared. Otherwise the
                // file is cleared so that a later result does not pick up a stale one.
                if (((ActivityResultData) result).resultCode == Activity.RESULT_OK && owner.cameraPhotoFile != null) {
                    owner.handleCameraImage();
                } else {
                    owner.cameraPhotoFile = null;
                }
                return;
            case 2:
                if (Boolean.TRUE.equals(result)) {
                    owner.launchGallery();
                } else {
                    owner.showError(owner.context.getString(R.string.message_attention_13));
                }
                return;
            case 3: {
                ActivityResultData activityResult = (ActivityResultData) result;
                // A cancelled result, or one without data, is ignored without a message.
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    owner.handleGalleryImage(activityResult.data.getData());
                }
                return;
            }
            default:
                // The picker gives null when nothing was picked, and nothing happens in that case.
                if (result != null) {
                    owner.handleGalleryImage((Uri) result);
                }
        }
    }
}
