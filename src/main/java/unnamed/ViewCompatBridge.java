package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View helpers of androidx's ViewCompat under the name the code uses: a map of per-view state
 * and handing received content to a view.
 */
public final class ViewCompatBridge {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private ViewCompatBridge() {
    }

    /** Offers content to the view's receivers; returns what none of them took, or null. */
    public static ReceivedContentInfo h(View view, ReceivedContentInfo content) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, content.toContentInfoCompat());
        return remaining == null ? null : new ReceivedContentInfo(remaining);
    }
}
