/*
 * Holds the settings of one tour step, which TourPresenter reads. Only targetView and the texts
 * come from the constructor. The colour fields are colour resource ids that TourPresenter resolves
 * with Context.getColor, and a zero in a text colour field means unset and falls back to another
 * field. cancelable, tintTarget, pulsation, clickable and animated start true.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/** One guided-tour step: the view to point at, its texts and how the overlay looks and behaves. */
public class TourConfig {
    public View targetView;
    public final String title;
    public final String description;
    public Rect targetBounds;
    public Drawable targetDrawable;
    public int backgroundColor;
    public int circleColor;
    public int textColor;
    public int titleColor;
    public int titleTextColor;
    public int descriptionTextColor;
    public boolean drawShadow;
    public boolean cancelable = true;
    public boolean tintTarget = true;
    public boolean transparentTarget;
    public boolean highlight;
    public boolean pulsation = true;
    public boolean clickable = true;
    public boolean outsideTouchable;
    public boolean animated = true;

    public TourConfig(View targetView, String title, String description) {
        this.targetView = targetView;
        this.title = title;
        this.description = description;
    }
}
