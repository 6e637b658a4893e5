package unnamed;

/**
 * A guideline: a widget with one anchor along its orientation (0 vertical line, 1 horizontal).
 */
public final class GuideWidget extends LayoutWidget {
    public final Anchor anchor = new Anchor(this);
    public int orientation;
}
