package unnamed;

/**
 * What a popup is laid out from: the anchor's bounds (spec), the edge or alignment it sits on, the
 * window size, the popup's offset, the text layout it shows (holder) and the density, plus the
 * states of the side and arrow offset it ends up with (bounds).
 */
public final class LayoutData {
    public Edge edge;
    public Alignment alignment;
    public Bounds bounds;
    public long windowSize;
    public PlacementSpec spec;
    public LazyDurationState holder;
    public long popupSize;
    public DensityConverter densityConverter;
}
