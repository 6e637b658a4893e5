/*
 * Recomputes a FastScroller's thumb geometry on each scroll event. It reads the RecyclerView's
 * scroll offsets and ranges and writes each thumb's visibility, centre and length into the
 * scroller's public fields. It also moves the scroller into state 0 or 1 through setState. The
 * scroller's recyclerViewHeight, recyclerViewWidth and margin must already hold the view's size,
 * since they, not the view, give the visible extent.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a fast scroller's thumbs as the list scrolls: each thumb's size and place follow the
 * visible part of the scroll range, and a thumb shows only when the list can scroll that way.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final FastScroller scroller;

    public ScrollListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScroller s = scroller;
        int offsetX = recyclerView.computeHorizontalScrollOffset();
        int offsetY = recyclerView.computeVerticalScrollOffset();
        int verticalRange = recyclerView.computeVerticalScrollRange();
        int height = s.recyclerViewHeight;
        // A thumb shows only when the content is longer than the view and the view is at least
        // margin long; a range equal to the height leaves nothing to scroll.
        s.verticalVisible = verticalRange - height > 0 && height >= s.margin;
        int horizontalRange = recyclerView.computeHorizontalScrollRange();
        int width = s.recyclerViewWidth;
        s.horizontalVisible = horizontalRange - width > 0 && width >= s.margin;
        // With neither thumb visible the scroller drops to state 0, and the old thumb centre and
        // length fields keep their last values.
        if (!s.verticalVisible && !s.horizontalVisible) {
            if (s.scrollState != 0) {
                s.setState(0);
            }
            return;
        }
        if (s.verticalVisible) {
            // The centre tracks the middle of the visible window, scaled from content to view.
            // With height 1000, range 4000 and offset 1500, middle is 2000 and the centre is 500.
            // The length is 1000*1000/4000 = 250, capped at height.
            float middle = offsetY + height / 2f;
            s.verticalThumbCenterY = (int) (height * middle / verticalRange);
            s.verticalThumbHeight = Math.min(height, height * height / verticalRange);
        }
        if (s.horizontalVisible) {
            float middle = offsetX + width / 2f;
            s.horizontalThumbCenterX = (int) (width * middle / horizontalRange);
            s.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
        }
        // States 0 and 1 both become 1; any other state is left as it is.
        if (s.scrollState == 0 || s.scrollState == 1) {
            s.setState(1);
        }
    }
}
