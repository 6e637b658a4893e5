/*
 * Shows and folds a set of sub-action views around the main button. The constructor stores the
 * geometry and items, links the flag builder back to this menu and puts a click handler on the
 * button. getCenterPoint maps the button's position into content-view coordinates, and close()
 * uses that point as the spot each item folds back to. close() acts only while animated is true.
 * With animation and a flag it starts one staggered animator per item and hooks a close listener
 * on the last one; otherwise it removes the item views at once.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The circular floating menu around the main button. A click on the button (ClickActionHandler
 * kind 3) opens it; animated stays true while it is open, and close() folds the items back.
 */
public final class InterstitialHelper {
    public final FloatingButton mainView;
    public final int startAngle;
    public final int endAngle;
    public final int radius;
    public final List<SubActionItem> items;
    public final FlagBuilder flag;
    public boolean animated;

    public InterstitialHelper(FloatingButton mainView, int startAngle, int endAngle, int radius, ArrayList items, FlagBuilder flag) {
        this.mainView = mainView;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.radius = radius;
        this.items = items;
        this.flag = flag;
        // The flag may be null; close() then always takes the instant, unanimated path.
        if (flag != null) {
            flag.menu = this;
        }
        mainView.setOnClickListener(new ClickActionHandler(this, 3));
    }

    /** The centre of the main button, in the coordinates of the activity's content view. */
    public Point getCenterPoint() {
        // Both locations are read on screen, so their difference is relative to the content view.
        // For example, a button at (500, 1200) that is 100 wide, over content at (0, 200), gives x
        // = 500 - 0 + 50 = 550.
        int[] button = new int[2];
        int[] content = new int[2];
        mainView.getLocationOnScreen(button);
        getContentView().getLocationOnScreen(content);
        return new Point(button[0] - content[0] + mainView.getMeasuredWidth() / 2,
                button[1] - content[1] + mainView.getMeasuredHeight() / 2);
    }

    public ViewGroup getContentView() {
        // Casts the button's context to Activity, so a button built on any other context throws
        // ClassCastException here.
        return ((Activity) mainView.getContext()).findViewById(android.R.id.content);
    }

    public void addView(View view, FrameLayout.LayoutParams params) {
        getContentView().addView(view, params);
    }

    public void removeView(View view) {
        getContentView().removeView(view);
    }

    /** Folds the items back into the main button, animated or at once, and marks the menu closed. */
    public void close(boolean animate) {
        // A closed menu has nothing to fold, and animated is left false.
        if (!animated) {
            return;
        }
        if (animate && flag != null) {
            // started blocks a second animated close while one is still running.
            if (flag.started) {
                return;
            }
            flag.started = true;
            Point center = getCenterPoint();
            ObjectAnimator last = null;
            for (int j = 0; j < items.size(); j++) {
                SubActionItem item = items.get(j);
                // The translation moves the item's centre (x + width/2) onto the button centre.
                // For example, item.x 600, width 80 and centre x 550 give -(600 - 550 + 40) = -90.
                PropertyValuesHolder[] values = {
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -(item.x - center.x + item.width / 2)),
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -(item.y - center.y + item.height / 2)),
                        PropertyValuesHolder.ofFloat(View.ROTATION, -720.0F),
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0F),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0F),
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F)};
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(item.view, values);
                animator.setDuration(250L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorEndListener(flag, item, 2));
                // Starts are spaced 20 ms apart: item 0 at 0 ms, item 3 at 60 ms.
                animator.setStartDelay(20L * j);
                if (j == items.size() - 1) {
                    last = animator;
                }
                animator.start();
            }
            // With no items no animator runs, so started is reset here; otherwise every later
            // animated close would return early.
            if (last != null) {
                last.addListener(new MenuCloseListener(flag, 1));
            } else {
                flag.started = false;
            }
        } else {
            for (SubActionItem item : items) {
                removeView(item.view);
            }
        }
        // This is reached on both paths, and on the animated one it runs before the animations
        // end.
        animated = false;
    }
}
