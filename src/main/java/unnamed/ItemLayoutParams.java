package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Layout parameters of a list item: width and height in pixels or MATCH_PARENT/WRAP_CONTENT. */
public final class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
