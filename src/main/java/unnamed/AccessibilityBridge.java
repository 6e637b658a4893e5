package unnamed;

/**
 * The platform delegate an AccessibilityDelegateCompat hands to views.
 */
public final class AccessibilityBridge extends AccessibilityDelegateAdapter {
    public AccessibilityBridge(AccessibilityDelegateCompat compat) {
        super(compat);
    }
}
