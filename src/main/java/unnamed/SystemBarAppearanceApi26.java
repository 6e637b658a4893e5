/*
 * Adds no behaviour: the window and keyboard go straight to SystemBarAppearance's constructor
 * unchanged.
 */
package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 26 on.
 */
public final class SystemBarAppearanceApi26 extends SystemBarAppearance {
    public SystemBarAppearanceApi26(Window window, SoftwareKeyboardController keyboard) {
        super(window, keyboard);
    }
}
