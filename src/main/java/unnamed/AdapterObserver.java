package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter data observer that can also be told of one changed item.
 */
public abstract class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public void onItemChanged(int position) {
        onItemRangeChanged(position, 1);
    }
}
