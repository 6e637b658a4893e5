package unnamed;

/** The chart legend's layout: whether its entries wrap and the space above it. */
public final class ChartLegend {
    public boolean wordWrapEnabled;
    public float yOffset;
}
