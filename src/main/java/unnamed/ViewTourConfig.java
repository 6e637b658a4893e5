package unnamed;

import android.view.View;

/** A tour step whose target bounds are read from a view once it is laid out. */
public final class ViewTourConfig extends TourConfig {
    public ViewTourConfig(View targetView, String title, String description) {
        super(targetView, title, description);
    }
}
