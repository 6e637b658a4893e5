/*
 * Names the two encodings of an elliptic-curve point as shared constants. toString gives the name.
 */
package unnamed;

/**
 * Encoding of an elliptic-curve point.
 */
public final class PointFormat {
    public static final PointFormat COMPRESSED = new PointFormat("COMPRESSED");
    public static final PointFormat UNCOMPRESSED = new PointFormat("UNCOMPRESSED");

    public final String name;

    public PointFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
