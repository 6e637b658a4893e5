package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The children of a RecyclerView: all of them, and the hidden ones (kept for disappearing
 * animations, so not among the layout manager's children).
 */
public final class ChildHelper {
    public final RecyclerView recyclerView;
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    private ChildHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
        ArrayList<View> laidOut = new ArrayList<>();
        if (layout != null) {
            for (int i = 0; i < layout.getChildCount(); i++) {
                laidOut.add(layout.getChildAt(i));
            }
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (!laidOut.contains(child)) {
                hiddenViews.add(child);
            }
        }
    }

    public static ChildHelper of(RecyclerView recyclerView) {
        return new ChildHelper(recyclerView);
    }
}
