package unnamed;

/**
 * A widget of a constraint layout: its anchors, and the group it was put in for each orientation
 * (-1 until grouped).
 */
public class LayoutWidget {
    public final Anchor left = new Anchor(this);
    public final Anchor top = new Anchor(this);
    public final Anchor right = new Anchor(this);
    public final Anchor bottom = new Anchor(this);
    public final Anchor baseline = new Anchor(this);
    public final Anchor center = new Anchor(this);
    public int horizontalGroup = -1;
    public int verticalGroup = -1;
}
