/*
 * Shows a message in a popup below an anchor view and ties the popup's life to a lifecycle owner.
 * The constructor builds a padded white-on-dark TextView and wraps it in a wrap-content
 * PopupWindow. It registers itself as an observer so that onDestroy dismisses the popup, and a tap
 * on the text dismisses it as well.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A guided-tour balloon: a short text shown under a view until it is tapped, dismissed, or its
 * owner is destroyed.
 */
public final class TourBalloon implements DefaultLifecycleObserver {
    public final PopupWindow popup;

    public TourBalloon(View anchor, LifecycleOwner owner, String message) {
        TextView text = new TextView(anchor.getContext());
        // Converts 12 dp to pixels, rounded: at density 3 the padding is 36 px on every side.
        int padding = Math.round(12 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xEE37474F);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        text.setOnClickListener(view -> dismiss());
        owner.getLifecycle().addObserver(this);
        // Showing is posted so it runs after the anchor has had a chance to attach; if it still
        // has no window token then, the popup is not shown at all.
        anchor.post(() -> {
            if (anchor.getWindowToken() != null) {
                popup.showAsDropDown(anchor);
            }
        });
    }

    public void dismiss() {
        popup.dismiss();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        dismiss();
    }
}
