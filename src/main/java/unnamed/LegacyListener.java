package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The platform accessibility provider of a view with virtual children, before API 26: hands
 * node requests and actions to the owner.
 */
public class LegacyListener extends AccessibilityNodeProvider {
    public final MediaStoreManager owner;

    public LegacyListener(MediaStoreManager owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeWrapper node = owner.getFragment(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return owner.onRequest(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeWrapper node = owner.getFragmentAt(focus);
        return node == null ? null : node.info;
    }
}
