/*
 * Shares one stateless touch listener across buttons: on press it scales the view to 96% over 80
 * ms, and on release or cancel it scales back to full size.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Gives styled buttons a short press feedback (a slight shrink while touched); icon buttons also
 * show their content description as a tooltip.
 */
public final class IconTinter {
    private static final View.OnTouchListener PRESS_FEEDBACK = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    view.animate().scaleX(0.96f).scaleY(0.96f).setDuration(80L).start();
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is handled like up so a gesture taken over by a scrolling parent does not
                // leave the view shrunk.
                case MotionEvent.ACTION_CANCEL:
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80L).start();
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        }
    };

    private IconTinter() {
    }

    public static void attachToLabeledButton(Button button) {
        button.setOnTouchListener(PRESS_FEEDBACK);
    }

    public static void attachToLabeledButton(ImageView view) {
        view.setOnTouchListener(PRESS_FEEDBACK);
        // setTooltipText exists only from API 26.
        if (Build.VERSION.SDK_INT >= 26 && view.getContentDescription() != null) {
            view.setTooltipText(view.getContentDescription());
        }
    }
}
