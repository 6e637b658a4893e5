package unnamed;

import android.graphics.Matrix;

import java.util.List;

/**
 * The shadow steps of one corner or edge, with the transform that places them on the outline.
 */
public final class ShapeOperation extends ShapePathHolder {
    public final List<ShapePathHolder> items;
    public final Matrix transform;

    public ShapeOperation(List<ShapePathHolder> items, Matrix transform) {
        this.items = items;
        this.transform = transform;
    }
}
