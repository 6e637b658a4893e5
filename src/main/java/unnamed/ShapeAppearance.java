package unnamed;

/**
 * The four corner treatments of an outline and the size of each corner.
 */
public final class ShapeAppearance {
    public EdgeTreatment topLeftCorner = new EdgeTreatment();
    public EdgeTreatment topRightCorner = new EdgeTreatment();
    public EdgeTreatment bottomRightCorner = new EdgeTreatment();
    public EdgeTreatment bottomLeftCorner = new EdgeTreatment();
    public CornerSize topLeftCornerSize = new AbsoluteCornerSize(0f);
    public CornerSize topRightCornerSize = new AbsoluteCornerSize(0f);
    public CornerSize bottomRightCornerSize = new AbsoluteCornerSize(0f);
    public CornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0f);
}
