package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A decoration drawn with a RecyclerView's items.
 */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
}
