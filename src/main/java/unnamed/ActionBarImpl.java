package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar as its hide animation sees it: the container and content views it
 * moves, the running animation, and the action mode whose end waits for the animation.
 */
public final class ActionBarImpl {
    public final ActionBarOverlayLayout overlayLayout;
    public final ActionBarContainer contextView;
    public final View contentView;
    public boolean overlayMode;
    public Object actionMode;
    public ExpenseUtils callback;
    public ActionModeBridge modeCallback;

    public ActionBarImpl(ActionBarOverlayLayout overlayLayout, ActionBarContainer contextView, View contentView) {
        this.overlayLayout = overlayLayout;
        this.contextView = contextView;
        this.contentView = contentView;
    }
}
