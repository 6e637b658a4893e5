/*
 * Behaves exactly like SystemBarAppearance; its constructor only forwards the window and keyboard.
 */
package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 30 on.
 */
public final class SystemBarAppearanceApi30 extends SystemBarAppearance {
    public SystemBarAppearanceApi30(Window window, SoftwareKeyboardController keyboard) {
        super(window, keyboard);
    }
}
