package unnamed;

import android.view.View;

/**
 * An ad row of the movement list: the loaded ad view, or none while loading or reloading.
 */
public class AdSlot {
    public View adView;
    public boolean reloading;
}
