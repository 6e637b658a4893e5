package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node of a virtual view.
 */
public final class v2 {
    public final AccessibilityNodeInfo info;

    public v2(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
