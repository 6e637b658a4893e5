/*
 * Computes a starting offset for a CarouselLayoutManager: the manager's width when orientation is
 * nonzero and the layout runs right to left, and 0 in every other case.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutHelper {
    public final int initialType;
    public int orientation;
    public CarouselLayoutManager layoutManager;

    public CarouselLayoutHelper(CarouselLayoutManager manager, int i) {
        // initialType becomes 0 when i is 1 and 1 for any other i.
        this(i == 1 ? 0 : 1);
        this.orientation = i;
        this.layoutManager = manager;
    }

    public final int computeOffset() {
        int orientation = this.orientation;
        switch (orientation) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Example: orientation 1, right to left, width 1080 gives 1080; the same setup
                // left to right gives 0.
                return carouselLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? carouselLayoutManager.getWidth() : 0;
        }
    }

    /**
     * Leaves orientation at 0 and layoutManager null, so computeOffset returns 0 without touching
     * a manager.
     */
    public CarouselLayoutHelper(int i) {
        this.initialType = i;
    }
}
