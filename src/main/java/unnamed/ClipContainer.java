package unnamed;

import android.content.Context;

/**
 * The overlay that holds the fallback drawing layers of a composed view.
 */
public final class ClipContainer extends NoLayoutViewGroup {
    public ClipContainer(Context context) {
        super(context);
    }
}
