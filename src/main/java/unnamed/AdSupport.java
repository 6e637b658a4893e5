package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The one pending rewarded-backup operation, and placing an ad's text content in its slot. */
public final class AdSupport {
    public static OnceRunner pendingOperation;

    private AdSupport() {
    }

    public static void attachAd(Context context, FrameLayout layout, String content) {
        TextView view = new TextView(context);
        view.setText(content);
        layout.addView(view, new FrameLayout.LayoutParams(-1, -2));
    }
}
