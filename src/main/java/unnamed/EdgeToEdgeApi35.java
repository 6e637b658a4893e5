package unnamed;

import android.annotation.TargetApi;
import android.view.Window;

/**
 * Status-bar icon colour for API 35 and later, where windows are always edge to edge.
 */
@TargetApi(35)
public final class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {

    public EdgeToEdgeApi35(Window window, MultiPurposeDelegate delegate) {
        super(window, delegate);
    }
}
