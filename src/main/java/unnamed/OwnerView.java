package unnamed;

import android.view.View;

/** An owner view: the android view, its view-tree owners and its shared holder x. */
public class OwnerView {
    public final View view;
    public SessionSource viewTreeOwners;
    public yx5 x;

    public OwnerView(View view) {
        this.view = view;
    }

    public final SessionSource getViewTreeOwners() {
        return viewTreeOwners;
    }
}
