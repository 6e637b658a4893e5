/*
 * Runnable that performs one of three UI actions chosen by kind, on a target whose type depends on
 * kind, with show as the action's flag. Kind 0 closes the active dialog on the edit-categories
 * activity, refreshes its list and reports the merge result. Kind 1 shows or hides an ad banner's
 * container. Any other kind, such as the 2 set by the two-argument constructor, plays a pop-in
 * animation on an ImageView when show is true.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.WeakHashMap;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

public final class ViewActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean show;

    public ViewActionTask(int kind, Object target, boolean show) {
        this.kind = kind;
        this.target = target;
        this.show = show;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        boolean show = this.show;
        int visible = 0;
        switch (kind) {
            case 0:
                {
                    ActivityEditCategories categories = (ActivityEditCategories) target;
                    int defaultValue = ActivityEditCategories.DEFAULT_VALUE;
                    // All UI work is skipped when the activity is finishing or destroyed, so a
                    // late run touches no dead window.
                    if (!categories.isFinishing() && !categories.isDestroyed()) {
                        categories.activeDialog.dismiss();
                        categories.activeDialog = null;
                        categories.refreshList();
                        // show carries the outcome: true shows the done toast, and false shows the
                        // failure dialog.
                        if (show) {
                            categories.prefsHelper.showToast(R.string.category_merge_done);
                        } else {
                            categories.dialogHelper.showDialog(R.string.category_merge_failed, R.layout.dialog_attention, "");
                        }
                    }
                    return;
                }
            case 1:
                {
                    AdBannerHelper banner = (AdBannerHelper) target;
                    // A closed banner is left untouched.
                    if (!banner.closed) {
                        View frame = (FrameLayout) banner.container;
                        if (frame != null) {
                            // 8 is View.GONE and visible is 0, View.VISIBLE. The container is
                            // hidden when show is false or the helper reports suppression, so only
                            // show true with suppression off gives 0.
                            frame.setVisibility(!show || ((ContextHelper) banner.helper).isSuppressed() ? 8 : visible);
                        }
                    }
                    return;
                }
            default:
                {
                    ImageView view = (ImageView) target;
                    if (show) {
                        // The view is made visible first so the animation can be seen.
                        view.setVisibility(View.VISIBLE);
                        WeakHashMap animators = AnimationHelper.runningAnimators;
                        // Alpha rises from 0 to the current alpha, while each scale runs through
                        // 0.3, 1.1, 0.9 and then 1.0 times its current value over 500 ms.
                        PropertyValuesHolder[] holders = new PropertyValuesHolder[3];
                        (holders[0] = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, view.getAlpha())).getClass();
                        (holders[1] = PropertyValuesHolder.ofFloat(View.SCALE_X, view.getScaleX() * 0.3F, view.getScaleX() * 1.1F, view.getScaleX() * 0.9F, view.getScaleX())).getClass();
                        (holders[2] = PropertyValuesHolder.ofFloat(View.SCALE_Y, view.getScaleY() * 0.3F, view.getScaleY() * 1.1F, view.getScaleY() * 0.9F, view.getScaleY())).getClass();
                        AnimationHelper.animateHolders(view, 500L, holders);
                    }
                    return;
                }
        }
    }

    /**
     * Fixes kind at 2, so run takes the ImageView branch.
     */
    public ViewActionTask(boolean show, ImageView target) {
        this.kind = 2;
        this.show = show;
        this.target = target;
    }
}
