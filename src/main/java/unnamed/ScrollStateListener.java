/*
 * Reports one idle event per scroll: onScrolled marks real movement, and onScrollStateChanged
 * calls onScrollIdle when the list settles afterwards.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener
{
    public final ScrollIdleListener listener;
    public boolean isScrolling;
    
    public ScrollStateListener(final ScrollIdleListener listener) {
        this.isScrolling = false;
        this.listener = listener;
    }
    
    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        // State 0 is RecyclerView's idle state; a drag or fling that never moved the content
        // leaves isScrolling false, so it reports nothing.
        if (newState == 0 && this.isScrolling) {
            this.isScrolling = false;
            this.listener.onScrollIdle();
        }
    }
    
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Calls with zero deltas in both directions do not count as movement.
        if (dx != 0 || dy != 0) {
            this.isScrolling = true;
        }
    }
}
