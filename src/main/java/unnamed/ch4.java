package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * View helpers of androidx's ViewCompat under the name the code uses: a map of per-view state
 * and handing received content to a view.
 */
public final class ch4 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private ch4() {
    }

    /** Offers content to the view's receivers; returns what none of them took, or null. */
    public static og0 h(View view, og0 content) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, content.toContentInfoCompat());
        return remaining == null ? null : new og0(remaining);
    }
}
