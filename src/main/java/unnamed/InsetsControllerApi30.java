package unnamed;

import android.view.Window;

/** System-bar icon control on API 30 to 34, through the window's insets controller. */
public class InsetsControllerApi30 extends InsetsControllerLegacy {
    public InsetsControllerApi30(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }
}
