package unnamed;

import android.view.Window;

/** System-bar icon control on API 35 and later. */
public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }
}
