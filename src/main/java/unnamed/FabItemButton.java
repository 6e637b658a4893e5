/*
 * Builds one menu item button: a clickable frame with the given background and an image view inset
 * by a fixed margin.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mic.app.gastosdiarios.R;

/** A small button of the floating menu; it is placed on the menu's arc when the menu opens. */
public final class FabItemButton extends FabButton {
    public FabItemButton(Activity activity, FrameLayout.LayoutParams params, Drawable background, ImageView content) {
        super(activity);
        int size = activity.getResources().getDimensionPixelSize(R.dimen.sub_action_button_size);
        // Caller-given layout params win; without them the button is a square
        // sub_action_button_size pixels wide.
        setLayoutParams(params != null ? params : new FrameLayout.LayoutParams(size, size, 8388659));
        setBackground(background);
        setClickable(true);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.sub_action_button_content_margin);
        // The same margin on all four sides keeps the icon centered inside the round background.
        content.setPadding(padding, padding, padding, padding);
        // The content fills the frame, so its padding alone sets the icon's inset.
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
