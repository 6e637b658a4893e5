package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility provider from API 26, which can also add extra data to a node.
 */
public final class SinceApi26Listener extends LegacyListener {

    public SinceApi26Listener(MediaStoreManager owner) {
        super(owner);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey,
            Bundle arguments) {
        owner.onSessionCreated(virtualViewId, new AccessibilityNodeWrapper(info), extraDataKey, arguments);
    }
}
