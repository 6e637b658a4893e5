package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout params of a list item: RecyclerView's, with whether its decoration insets must be
 * measured again.
 */
public class RecyclerLayoutParams extends RecyclerView.LayoutParams {
    public boolean insetsDirty = true;

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
