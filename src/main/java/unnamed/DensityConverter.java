/*
 * Implementers supply a density and a font scale, and the default methods convert between pixels,
 * dp-style values and sp text units. Sizes travel as one long holding two float bit patterns, high
 * half first, and sp values are packed together with a unit type. At font scale 1.03 and above, sp
 * conversion uses the curve that FontScaleTable.find returns, falling back to plain scaling when
 * it returns null.
 */
package unnamed;

public interface DensityConverter
{
    float getDensity();
    
    float getFontScale();
    
    default float toPx(final float n) {
        return this.getDensity() * n;
    }
    
    /**
     * Example: density 2.5 turns 10 into 25. An infinite product, whether positive or negative,
     * becomes Integer.MAX_VALUE.
     */
    default int roundToPx(final float n) {
        final float px = this.toPx(n);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }
    
    // 9205357640488583168L is a packed pair of NaN floats marking an unspecified value
    default long toPxSize(final long n) {
        if (n != 9205357640488583168L) {
            final float width = this.toPx(ky1.B(n));
            final float height = this.toPx(ky1.x(n));
            return (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
        }
        return 9205357640488583168L;
    }
    
    default float toDpFromSp(final long n) {
        // 4294967296L is the Sp unit type
        if (!UnitTypes.isSameType(PackedTextUnits.b(n), 4294967296L)) {
            IllegalStateThrower.b("Only Sp can convert to Px");
        }
        return this.toPx(this.toPxFromSp(n));
    }
    
    /**
     * Below scale 1.03 the value is simply divided by the font scale, so 14 at scale 0.9 gives
     * about 15.56.
     */
    default long toSp(final float n) {
        final float[] table = FontScaleTable.TABLE;
        if (this.getFontScale() >= 1.03f) {
            final FontScaleCurve find = FontScaleTable.find(this.getFontScale());
            return TextUnitPacker.pack(4294967296L, find != null ? find.dpToSp(n) : n / this.getFontScale());
        }
        else {
            return TextUnitPacker.pack(4294967296L, n / this.getFontScale());
        }
    }
    
    default long toDpSize(final long n) {
        if (n != 9205357640488583168L) {
            return PackedFloats.pack(this.toDpFromPxFloat(Float.intBitsToFloat((int)(n >> 32))), this.toDpFromPxFloat(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))));
        }
        return 9205357640488583168L;
    }
    
    /**
     * Float division, so density 2 turns 30 into 15.0.
     */
    default float toDpFromPx(final int n) {
        return n / this.getDensity();
    }
    
    /**
     * A non-Sp unit goes to IllegalStateThrower.b. Example: below scale 1.03, 20 at scale 0.85
     * gives 17.
     */
    default float toPxFromSp(final long n) {
        if (!UnitTypes.isSameType(PackedTextUnits.b(n), 4294967296L)) {
            IllegalStateThrower.b("Only Sp can convert to Px");
        }
        final float[] table = FontScaleTable.TABLE;
        if (this.getFontScale() < 1.03f) {
            final float value = PackedTextUnits.c(n);
            return this.getFontScale() * value;
        }
        final FontScaleCurve find = FontScaleTable.find(this.getFontScale());
        if (find == null) {
            final float value = PackedTextUnits.c(n);
            return this.getFontScale() * value;
        }
        return find.spToPx(PackedTextUnits.c(n));
    }
    
    default long toSpFromDp(final float n) {
        return this.toSp(this.toDpFromPxFloat(n));
    }
    
    default float toDpFromPxFloat(final float n) {
        return n / this.getDensity();
    }
}
