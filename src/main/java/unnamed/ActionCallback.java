package unnamed;

/**
 * Told how a dialog ended: onComplete when its action is done, requestLicenseSearch with the
 * e-mail typed and whether the search was confirmed. A callback overrides the one it handles.
 */
public interface ActionCallback {
    default void onComplete() {
    }

    default void requestLicenseSearch(String email, boolean search) {
    }
}
