package unnamed;

import android.view.Window;

/** System-bar icon control on API 26 to 29. */
public class InsetsControllerApi26 extends InsetsControllerLegacy {
    public InsetsControllerApi26(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }
}
