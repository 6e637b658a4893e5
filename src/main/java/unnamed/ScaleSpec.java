/*
 * Immutable value pairing a scale factor and a long transform origin with the FiniteAnimationSpec
 * used to animate them; equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

public final class ScaleSpec {
    public final FiniteAnimationSpec animationSpec;
    public final float scale;
    public final long transformOrigin;

    public ScaleSpec(float scale, long transformOrigin, FiniteAnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec scaleSpec = (ScaleSpec) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, matching
        // Float.hashCode, which == would not.
        if (Float.compare(this.scale, scaleSpec.scale) != 0) {
            return false;
        }
        return TransformOriginUtils.areEqual(this.transformOrigin, scaleSpec.transformOrigin) && ObjectUtils.areEqual(this.animationSpec, scaleSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        return this.animationSpec.hashCode() + StringUtils2.mixHash(Float.hashCode(this.scale) * 31, this.transformOrigin, 31);
    }

    @Override
    public final String toString() {
        return "Scale(scale=" + this.scale + ", transformOrigin=" + TransformOriginUtils.format(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
