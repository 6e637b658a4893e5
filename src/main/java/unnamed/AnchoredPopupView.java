package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A popup that follows its anchor view: lastLocation keeps the anchor's last position on screen,
 * so a move can be noticed and the popup placed again.
 */
public abstract class AnchoredPopupView extends PopupHost {
    public final View anchorView;
    public final int[] lastLocation = new int[2];

    public AnchoredPopupView(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
    }
}
