package unnamed;

/** A rectangle in whole pixels: left, top, right, bottom. */
public final class PlacementSpec {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PlacementSpec(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getHeight() {
        return bottom - top;
    }
}
