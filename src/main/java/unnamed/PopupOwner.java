package unnamed;

/**
 * Told when its popup is dismissed.
 */
public interface PopupOwner {
    void onPopupDismissed();
}
