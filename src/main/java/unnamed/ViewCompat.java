package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

/**
 * Accessibility delegates of views: reading one, installing an AccessibilityDelegateCompat, and
 * telling accessibility services that a view's state changed.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat compat) {
        view.setAccessibilityDelegate(compat == null ? null : compat.bridge);
    }

    /** Sends the change (an AccessibilityEvent content change type) up the tree while accessibility is on. */
    public static void notifyViewAccessibilityStateChangedIfNeeded(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
