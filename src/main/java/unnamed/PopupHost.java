package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a popup: it keeps the size of its content and the coordinates of its parent, and
 * places itself again (updatePosition) when either changes.
 */
public abstract class PopupHost extends FrameLayout {
    public LongValue popupContentSize;
    public NodeCoordinates parentCoordinates;

    public PopupHost(Context context) {
        super(context);
    }

    public final void setPopupContentSize_fhxjrPA(LongValue size) {
        this.popupContentSize = size;
    }

    public final void updateParentBounds(NodeCoordinates parent) {
        this.parentCoordinates = parent;
        updatePosition();
    }

    public abstract void updatePosition();
}
