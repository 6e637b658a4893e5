/*
 * Wraps a dialog's root view and looks up its children by id; each lookup returns null when no
 * view under root has that id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/** Finds the views of a dialog's layout. */
public final class DialogViews {
    public final View root;

    public DialogViews(View root) {
        this.root = root;
    }

    public View findView(int id) {
        return root.findViewById(id);
    }

    /**
     * A view of another type under this id fails with a ClassCastException on return, because the
     * generic lookup is narrowed to ImageView here.
     */
    public ImageView findImageView(int id) {
        return root.findViewById(id);
    }

    public Button findButton(int id) {
        return root.findViewById(id);
    }
}
