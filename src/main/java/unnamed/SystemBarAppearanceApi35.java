/*
 * A subclass that only forwards its window and keyboard to SystemBarAppearance's constructor.
 */
package unnamed;

import android.view.Window;

/**
 * System-bar appearance from Android 35 on.
 */
public final class SystemBarAppearanceApi35 extends SystemBarAppearance {
    public SystemBarAppearanceApi35(Window window, SoftwareKeyboardController keyboard) {
        super(window, keyboard);
    }
}
