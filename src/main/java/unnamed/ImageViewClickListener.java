/*
 * Click handler for the image screen. ID 0 closes the activity, and any other ID turns the photo a
 * further 90 degrees.
 */
package unnamed;

import android.view.View;

import mic.app.gastosdiarios.activities.ActivityShowImage;

public final class ImageViewClickListener implements View.OnClickListener {
    public final ActivityShowImage activity;
    public final int ID;

    public ImageViewClickListener(ActivityShowImage showImageActivity, int ID) {
        this.ID = ID;
        this.activity = showImageActivity;
    }

    @Override
    public final void onClick(View view) {
        int ID = this.ID;
        ActivityShowImage activity = this.activity;
        switch (ID) {
            case 0:
                int number = ActivityShowImage.NO_FLAGS;
                activity.finish();
                return;
            default:
                // The angle wraps within 0 to 359: 270 + 90 gives 360 % 360 = 0, so a fourth turn
                // returns to the starting angle. It is stored on the activity before it is
                // applied.
                int rotation = activity.rotation = (activity.rotation + 90) % 360;
                activity.photoView.setRotationTo(rotation);
                return;
        }
    }
}
