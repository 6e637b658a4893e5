package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The main floating button. It adds itself to the activity's content view with the given layout
 * parameters; position is the corner code the menu opens from (4 = bottom end).
 */
public final class FloatingButton extends FabButton {
    public final int position;

    public FloatingButton(Activity activity, FrameLayout.LayoutParams params, Drawable background, int position, ImageView content) {
        super(activity);
        this.position = position;
        setBackground(background);
        setClickable(true);
        int padding = activity.getResources().getDimensionPixelSize(mic.app.gastosdiarios.R.dimen.action_button_content_margin);
        content.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.setPadding(padding, padding, padding, padding);
        addView(content);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, params);
    }

    public View getActivityContentView() {
        return ((Activity) getContext()).findViewById(android.R.id.content);
    }
}
