package unnamed;

import android.view.View;

/**
 * A banner ad that finished loading: the view that shows it.
 */
public final class LoadedAd {
    public final View view;

    public LoadedAd(View view) {
        this.view = view;
    }
}
