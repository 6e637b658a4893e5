/*
 * A singleton value with four outsets, all fixed at 0.0f; the static initializer checks them
 * against zero and then publishes INSTANCE.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets INSTANCE;

    public LayerOutsets() {
    }

    @Override
    public final boolean equals(Object other) {
        // Every value compared is the constant 0.0f, so any two LayerOutsets are equal, which
        // matches the constant hashCode below.
        return this == other
                || other instanceof LayerOutsets && DpUtil.areEqual(0.0f, 0.0f) && DpUtil.areEqual(0.0f, 0.0f) && DpUtil.areEqual(0.0f, 0.0f) && DpUtil.areEqual(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixFloat(HashUtils.mixFloat(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31);
        return Float.hashCode(0.0f) + hash;
    }

    @Override
    public final String toString() {

        String left = DpUtil.format(0.0f);
        String top = DpUtil.format(0.0f);
        String right = DpUtil.format(0.0f);
        String bottom = DpUtil.format(0.0f);
        // Each value is formatted by DpUtil, giving four copies of the same zero text.
        return "LayerOutsets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }

    static {

        LayerOutsets outsets = new LayerOutsets();
        if (DpUtil.compare(0.0f, 0.0f) < 0 || DpUtil.compare(0.0f, 0.0f) < 0 || DpUtil.compare(0.0f, 0.0f) < 0 || DpUtil.compare(0.0f, 0.0f) < 0) {
            ErrorHelper.throwIllegalArgument("Layer outsets must be non-negative");
        }

        INSTANCE = outsets;
    }
}
