package unnamed;

/**
 * The placement step of a layout: children are placed relative to the layout's origin.
 */
public final class LayoutScope {
    public final int originX;
    public final int originY;

    public LayoutScope(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public static void apply(LayoutScope scope, SizeTarget target, int x, int y) {
        target.x = scope.originX + x;
        target.y = scope.originY + y;
    }
}
