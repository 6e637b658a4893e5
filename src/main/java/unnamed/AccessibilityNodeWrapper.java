package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node of a virtual view.
 */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
