package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The overlay that shows one guided-tour step over the screen. */
public class q24 extends FrameLayout {
    public final kn0 listener;
    public boolean dismissed;

    public q24(Context context, kn0 listener) {
        super(context);
        this.listener = listener;
    }

    /** Removes the overlay; tapped is true when the user tapped the target. */
    public void b(boolean tapped) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (!tapped) {
            listener.E();
        }
    }
}
