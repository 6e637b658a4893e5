/*
 * A value type holding rectangle edges and four corner radii, all in final fields. As toString
 * decodes it, each radius packs the x float bits into the high 32 bits of a long and the y float
 * bits into the low 32. equals, hashCode and toString each cover all eight fields.
 */
package unnamed;

public final class RoundedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        RoundedRectFactory.of(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundedRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Height is bottom minus top, so top 10 and bottom 30 give 20. It is negative if bottom is
     * less than top.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoundedRect) {
                RoundedRect rect = (RoundedRect) other;
                // Edges use Float.compare, so NaN matches NaN and 0.0f differs from -0.0f, unlike
                // ==. Radii are compared through ResponseDecoder.isEqual.
                if (Float.compare(this.left, rect.left) == 0 && Float.compare(this.top, rect.top) == 0 && Float.compare(this.right, rect.right) == 0
                        && Float.compare(this.bottom, rect.bottom) == 0 && ResponseDecoder.isEqual(this.topLeftRadius, rect.topLeftRadius)
                        && ResponseDecoder.isEqual(this.topRightRadius, rect.topRightRadius)
                        && ResponseDecoder.isEqual(this.bottomRightRadius, rect.bottomRightRadius)
                        && ResponseDecoder.isEqual(this.bottomLeftRadius, rect.bottomLeftRadius)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: left's hash times 31 is folded with top, right and bottom via
        // hashFloat, then with three radii via hashLong. bottomLeftRadius's hash is added last.
        int rectHash = StringUtils2.hashLong(StringUtils2.hashLong(StringUtils2.hashLong(StringUtils2.hashFloat(StringUtils2.hashFloat(StringUtils2.hashFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31), this.bottom, 31), this.topLeftRadius, 31), this.topRightRadius, 31),
                this.bottomRightRadius, 31);
        return Long.hashCode(this.bottomLeftRadius) + rectHash;
    }

    @Override
    public final String toString() {
        String leftText = KeyCodeConverter.formatFloat(this.left);
        String topText = KeyCodeConverter.formatFloat(this.top);
        String rightText = KeyCodeConverter.formatFloat(this.right);
        String bottomText = KeyCodeConverter.formatFloat(this.bottom);
        // Produces the edge list as "left, top, right, bottom".
        String rectInfo = StringUtils2.finish(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
        long topLeftRadius = this.topLeftRadius;
        long topRightRadius = this.topRightRadius;
        boolean topEqual = ResponseDecoder.isEqual(topLeftRadius, topRightRadius);
        long bottomRightRadius = this.bottomRightRadius;
        long bottomLeftRadius = this.bottomLeftRadius;
        // All four corners share one radius
        if (topEqual && ResponseDecoder.isEqual(topRightRadius, bottomRightRadius) && ResponseDecoder.isEqual(bottomRightRadius, bottomLeftRadius)) {
            // Splits the shared radius into its x (high 32 bits) and y (low 32 bits) floats.
            int xBits = (int) (topLeftRadius >> 32);
            float radiusX = Float.intBitsToFloat(xBits);
            int yBits = (int) (topLeftRadius & 0xffffffffL);
            // When all corners match and x equals y, a single radius= value is printed. Matching
            // corners with x different from y print both values after the rect.
            if (radiusX == Float.intBitsToFloat(yBits)) {
                return StringUtils2.concat("RoundRect(rect=", rectInfo, ", radius=", KeyCodeConverter.formatFloat(Float.intBitsToFloat(xBits)), ")");
            }
            String xText = KeyCodeConverter.formatFloat(Float.intBitsToFloat(xBits));
            String yText = KeyCodeConverter.formatFloat(Float.intBitsToFloat(yBits));
            return StringUtils2.finish(StringUtils2.builder("RoundRect(rect=", rectInfo, "", xText, ""), yText, ")");
        }
        // Corners differ, so each radius is formatted on its own through ResponseDecoder.format.
        String topLeftText = ResponseDecoder.format(topLeftRadius);
        String topRightText = ResponseDecoder.format(topRightRadius);
        String bottomRightText = ResponseDecoder.format(bottomRightRadius);
        String bottomLeftText = ResponseDecoder.format(bottomLeftRadius);
        StringBuilder builder = StringUtils2.builder("RoundRect(rect=", rectInfo, ", topLeft=", topLeftText, ", topRight=");
        StringUtils2.append(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return StringUtils2.finish(builder, bottomLeftText, ")");
    }
}
