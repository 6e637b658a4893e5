package unnamed;

/** The look of a tour's tooltip: colour, spacing, width, alpha and how it can be dismissed. */
public class TourStyle {
    public long backgroundColor;
    public float spacingStart;
    public float spacingTop;
    public float spacingEnd;
    public float spacingBottom;
    public float maxWidth;
    public float alpha;
    public boolean dimEnabled;
    public boolean cancelable;
    public boolean outsideTouchable;
}
