package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

/**
 * Sets the tooltip a long press shows on a view.
 */
public final class TooltipHelper {
    public static final TooltipHelper INSTANCE = new TooltipHelper();

    public static TooltipHelper getInstance() {
        return INSTANCE;
    }

    public final void setTooltipText(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }
}
