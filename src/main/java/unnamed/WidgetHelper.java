package unnamed;

/** A widget that helps lay out its children (childCount of them in children). */
public class WidgetHelper extends LayoutWidget {
    public LayoutWidget[] children = new LayoutWidget[4];
    public int childCount;
}
