package unnamed;

import java.util.BitSet;

/**
 * A drawable shape's shadow state: which of its four corners and four edges cannot cast shadows
 * (flags 0-3 corners, 4-7 edges) and the shadow operations of each.
 */
public class ShapeData {
    public final BitSet shadowFlags = new BitSet(8);
    public final ShapePathHolder[] cornerOperations = new ShapePathHolder[4];
    public final ShapePathHolder[] edgeOperations = new ShapePathHolder[4];
}
