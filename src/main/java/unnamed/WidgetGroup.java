package unnamed;

import java.util.ArrayList;

/** A group of widgets that depend on each other along one orientation (0 horizontal, 1 vertical). */
public final class WidgetGroup {
    public static int count;

    public ArrayList widgets = new ArrayList<>();
    public ArrayList measureResults;
    public int id = -1;
    public int moveToId = -1;
    public int orientation;

    /** Moves every widget of this group into target, whose id they then carry. */
    public final void moveTo(int orientation, WidgetGroup target) {
        for (Object item : widgets) {
            LayoutWidget widget = (LayoutWidget) item;
            if (!target.widgets.contains(widget)) {
                target.widgets.add(widget);
            }
            if (orientation == 0) {
                widget.horizontalGroup = target.id;
            } else {
                widget.verticalGroup = target.id;
            }
        }
        moveToId = target.id;
    }
}
