/*
 * One View.OnClickListener serves many screens: each instance stores an action number and a
 * target, and onClick switches on the number and casts target to the type that branch expects.
 * Most branches close an activity, several with a right-side slide transition; others open the
 * store listing, advance a pager, animate a card, dismiss dialogs, forward the click or post work.
 * A target of the wrong type for its action throws ClassCastException on click, and any number
 * outside 0 to 17 takes the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAppCorrupted;
import mic.app.gastosdiarios.activities.ActivityContact;
import mic.app.gastosdiarios.activities.ActivityDatabase;
import mic.app.gastosdiarios.activities.ActivityLicenseActivated;
import mic.app.gastosdiarios.activities.ActivityNews;
import mic.app.gastosdiarios.activities.ActivityShowPhotos;
import mic.app.gastosdiarios.activities.ActivityStore;
import mic.app.gastosdiarios.activities.ActivityWelcome;
import mic.app.gastosdiarios.dropbox.ActivityDropboxAuth;
import mic.app.gastosdiarios.google.DriveV3;

public final class ClickDispatcher implements View.OnClickListener {

    public final int action;
    public final Object target;

    /**
     * Fixes action 0, so a click opens the store listing from the given activity.
     */
    public ClickDispatcher(ActivityAppCorrupted target, ExpenseUtils expenseUtils) {
        super();
        this.action = 0;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i;
        switch (this.action) {
            case 0:
                Context context = (ActivityAppCorrupted) this.target;
                i = ActivityAppCorrupted.UNUSED_FLAG;

                // Tries the store app's market: URI first; when no activity can handle it,
                // ActivityNotFoundException sends the same listing to an http page instead.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=mic.app.gastosdiarios")));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=mic.app.gastosdiarios")));
                }
                break;
            case 1:
                Activity contactActivity = (ActivityContact) this.target;
                i = ActivityContact.DEFAULT_FLAG;
                // finish comes before overridePendingTransition so the right_in and right_out
                // animations apply to this activity's exit.
                contactActivity.finish();
                contactActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out);

                break;
            case 2:
                Activity databaseActivity = (ActivityDatabase) this.target;
                i = ActivityDatabase.DEFAULT_FLAG;
                databaseActivity.finish();
                databaseActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out);

                break;
            case 3:
                Activity authActivity = (ActivityDropboxAuth) this.target;
                WeakReference reference = ActivityDropboxAuth.credentialActivityRef;
                // Closes the authorization screen with the default transition.
                authActivity.finish();

                break;
            case 4:
                ActivityLicenseActivated licenseActivity = (ActivityLicenseActivated) this.target;
                i = ActivityLicenseActivated.ZERO_VALUE;
                // Leaves the license screen through its own openMain rather than finish.
                licenseActivity.openMain();

                break;
            case 5:
                Activity newsActivity = (ActivityNews) this.target;
                i = ActivityNews.NO_FLAGS;
                newsActivity.finish();
                newsActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                break;
            case 6:
                Activity photosActivity = (ActivityShowPhotos) this.target;
                i = ActivityShowPhotos.DEFAULT_POSITION;
                photosActivity.finish();
                // Unlike the other closing branches, this one exits with fade_in and bottom_out.
                photosActivity.overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);

                break;
            case 7:
                Activity storeActivity = (ActivityStore) this.target;
                i = ActivityStore.DEFAULT_STATE;
                storeActivity.finish();
                storeActivity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                break;
            // Moves the welcome pager to the next page
            case 8:
                ActivityWelcome welcome = (ActivityWelcome) this.target;
                i = welcome.viewPager.getCurrentItem();
                ViewPager2 pager = welcome.viewPager;

                Object scrollState = pager.getScrollState();
                // ViewPager2 clamps the index to the adapter's last item, so a click on the last
                // page leaves the pager where it is.
                pager.setCurrentItem(i + 1);

                break;
            case 9:
                // Passes the holder's cardView and 500L to AnimationHelper.wobble.
                AnimationHelper.wobble(((PieChartViewHolder) this.target).cardView, 500L);
                break;
            case 10:
                ImageView imageView = (ImageView) this.target;

                // Re-dispatches the click to the image view, which runs that view's own click
                // listener if it has one.
                imageView.performClick();
                break;
            case 11:
                ((LoadingDialogFragment) this.target).dismissDialog(false, false);
                break;
            case 12:
                Activity driveActivity = (DriveV3) this.target;
                // Logs the session end before closing the DriveV3 activity.
                DriveV3.logInfo("Session is over...");
                driveActivity.finish();
                break;
            case 13:
                DropboxBackupManager backupManager = (DropboxBackupManager) this.target;
                backupManager.dismissDialog();
                // The credential activity is held only weakly, so it may already be gone; get then
                // returns null and only the dialog is dismissed.
                Activity credentialActivity = (Activity) ActivityDropboxAuth.credentialActivityRef.get();
                if (credentialActivity != null) {
                    credentialActivity.finish();
                }
                break;
            case 14:
                StateHelper helper = (StateHelper) this.target;
                DispatchRunnable2 runnable = new DispatchRunnable2(helper, 13);
                // The runnable is posted under the helper as key, replacing one still pending.
                helper.dispatcher.post(helper, runnable);

                break;
            // A touch inside the target notifies the listener; far enough outside it dismisses once
            case 15:
                TourPresenter presenter = (TourPresenter) this.target;
                KeyCodeConverter listener = presenter.listener;
                // No listener or no recorded target location means the click is ignored.
                if (listener != null && presenter.targetLocation != null) {
                    // The last touch coordinates are truncated to whole pixels before the bounds
                    // test.
                    if (presenter.targetBounds.contains((int) presenter.touchX, (int) presenter.touchY)) {
                        listener.onTargetClick(presenter);
                    } else if (!presenter.dismissed && presenter.cancelable) {
                        // Outside the bounds only a cancelable presenter that is not yet dismissed
                        // gets here; dismissed is set before dismiss is called, so a later click
                        // skips this branch.
                        int[] location = presenter.targetLocation;
                        // Only a touch whose distance from targetLocation, as
                        // TourPresenter.distance measures it, exceeds threshold closes the
                        // presenter; nearer misses do nothing.
                        if (TourPresenter.distance(location[0], location[1], (int) presenter.touchX, (int) presenter.touchY) > presenter.threshold) {
                            presenter.dismissed = true;
                            presenter.dismiss(false);
                        }
                    }
                }

                break;
            case 16:
                ((ads_mobile_sdk.c11) this.target).a$1(2);

                break;
            case 17:
                ((ads_mobile_sdk.o22) this.target).a(true);
                break;
            default:
                ((ads_mobile_sdk.ze3) this.target).g.set(true);
        }

    }

    /**
     * General constructor; the action number must match the branch that casts to the target's
     * type.
     */
    public ClickDispatcher(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }
}
