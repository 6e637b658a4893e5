package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.function.Consumer;

import mic.app.gastosdiarios.activities.ActivityEditRecords;

/**
 * The photo and PDF attachments of the record being added or edited, under the name the edit
 * screens use; the work is AttachmentContext's.
 */
public final class PhotoAttachments {
    public final AttachmentContext delegate;
    public final Context context;
    public final AttachmentList attachments;
    /** True when the attachments came back from saved state and must not be replaced. */
    public final boolean locked;
    public boolean saving;

    public PhotoAttachments(Context context, HostFragment fragment) {
        this(new AttachmentContext(context, fragment));
    }

    public PhotoAttachments(ActivityEditRecords context, ActivityEditRecords activity) {
        this(new AttachmentContext(context, activity));
    }

    private PhotoAttachments(AttachmentContext delegate) {
        this.delegate = delegate;
        this.context = delegate.context;
        this.attachments = delegate.attachments;
        this.locked = delegate.restoredFromState;
    }

    public void bindViews(View rootView) {
        delegate.bindViews(rootView);
    }

    /** The attachment names as the record's picture column keeps them. */
    public String getPhotoNames2() {
        return delegate.getPhotoNames2();
    }

    public void loadPhotos2() {
        delegate.loadPhotos2();
    }

    public void launchCamera() {
        delegate.launchCamera();
    }

    public void takePhoto() {
        delegate.takePhotoFromCamera2();
    }

    public void choosePhoto() {
        delegate.takePhotoFromGallery2();
    }

    /** The camera button of the add screen. */
    public void selectPrevious() {
        takePhoto();
    }

    /** The gallery button of the add screen. */
    public void selectNext() {
        choosePhoto();
    }

    public void handleCameraImage() {
        delegate.handleCameraImage();
    }

    public void handleGalleryImage(Uri imageUri) {
        delegate.handleGalleryImage(imageUri);
    }

    public boolean copyPhotosToGallery() {
        return delegate.copyPhotosToGallery();
    }

    public void saveAttachments(Consumer<Boolean> callback) {
        delegate.saveAttachments(callback);
    }

    public void showError(String error) {
        delegate.showError(error);
    }
}
