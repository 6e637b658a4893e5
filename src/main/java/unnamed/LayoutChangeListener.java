/*
 * Layout-change listener whose kind, fixed at construction, decides what target is and how it
 * reacts; target must have the type its case casts to. Kinds 0 and 1 act only when width or height
 * changed. Kind 0 reapplies the activity's stored rotation to its photoView once a bitmap is set,
 * and kind 1 posts a DispatchRunnable for a carousel layout manager. Kind 2 applies ViewSetup
 * defaults to the target view on every layout, and any other kind calls layoutIcon on a
 * RewardedActionHint.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.WeakHashMap;

import mic.app.gastosdiarios.activities.ActivityShowImage;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  public final int kind;
  public final Object target;

  public LayoutChangeListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    int kind = this.kind;
    Object object = target;
    switch (kind) {
      case 0:
        ActivityShowImage activityShowImage = (ActivityShowImage) object;
        if (activityShowImage.currentBitmap != null && (
            right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
          activityShowImage.photoView.setRotationTo(activityShowImage.rotation);
        }
        return;
      case 1:
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) object;
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
          view.post(new DispatchRunnable(carouselLayoutManager, 20));
        }
        return;
      case 2:
        View view1 = (View) object;
        WeakHashMap weakHashMap = ViewCompatBridge.a;
        ViewSetup.applyDefaults(view1);
        return;
      default:
        ((RewardedActionHint) object).layoutIcon();
    }
  }
}
