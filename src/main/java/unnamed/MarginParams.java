package unnamed;

import android.view.ViewGroup;

/**
 * The layout parameters of a list child: its size and margins.
 */
public class MarginParams extends ViewGroup.MarginLayoutParams {

    public MarginParams(int width, int height) {
        super(width, height);
    }
}
