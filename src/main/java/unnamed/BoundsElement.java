/*
 * Holds four edge values and a right-to-left flag for a modifier node. create builds a PaddingNode
 * from them, and update writes them into an existing node so it can be reused instead of replaced.
 * equals and hashCode cover all five values, so two elements with equal edges and the same flag
 * are treated as interchangeable.
 */
package unnamed;

final class BoundsElement extends ModifierNodeElement {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final boolean rtlAware;

    @Override
    public final ComposeModifierNode create() {
        // The five values are copied into the node's fields in order: left, top, right, bottom,
        // then rtlAware.
        PaddingNode node = new PaddingNode();
        node.o = left;
        node.p = top;
        node.q = right;
        node.r = bottom;
        node.s = rtlAware;
        return node;
    }

    @Override
    public final void update(ComposeModifierNode node) {
        // The node passed in must be a PaddingNode, or the cast throws ClassCastException.
        PaddingNode boundsNode = (PaddingNode) node;
        boundsNode.o = left;
        boundsNode.p = top;
        boundsNode.q = right;
        boundsNode.r = bottom;
        boundsNode.s = rtlAware;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BoundsElement) {
                BoundsElement that = (BoundsElement) other;
                // The float edges are compared through FloatUtils.equal, and the flag is compared
                // directly.
                return FloatUtils.equal(left, that.left) && FloatUtils.equal(top, that.top) && FloatUtils.equal(right, that.right) && FloatUtils.equal(bottom, that.bottom) && rtlAware == that.rtlAware;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is chained with multiplier 31 over left, top, right and bottom, and the flag's
        // hash is added last.
        return Boolean.hashCode(rtlAware) + StringUtils2.combineHash(StringUtils2.combineHash(StringUtils2.combineHash(Float.hashCode(left) * 31, top, 31), right, 31), bottom, 31);
    }

    // Each bit of defaultsMask leaves the matching value unspecified (NaN).
    public BoundsElement(float left, float top, float right, float bottom, boolean rtlAware, int defaultsMask) {
        // For example, a mask of 5 sets bits 1 and 4, so left and right become NaN while top and
        // bottom keep the arguments.
        float f = (defaultsMask & 1) != 0 ? Float.NaN : left;
        float f2 = (defaultsMask & 2) != 0 ? Float.NaN : top;
        float f3 = (defaultsMask & 4) != 0 ? Float.NaN : right;
        float f4 = (defaultsMask & 8) != 0 ? Float.NaN : bottom;
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.rtlAware = rtlAware;
    }

}
