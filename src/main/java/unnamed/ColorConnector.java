/*
 * Converts a color packed into a long from one color space to another. convertColor unpacks three
 * components and alpha, turns the components into x, y and z through the middle space, optionally
 * scales each by a white point ratio, and hands the result with alpha and the inlet space to the
 * outlet space's convert. The three-argument constructor wires this up: the inlet is the
 * destination, the middle and outlet are the source and destination (each swapped for
 * MathUtils.toRgb when its id matches 12884901888L), and the scale comes from scaleFactorsFor.
 */
package unnamed;

public class ColorConnector {
    public final ColorSpace inlet;
    public final ColorSpace middle;
    public final ColorSpace outlet;
    public final float[] scaleFactors;

    public long convertColor(long color) {
        float component1 = ColorLong.component1(color);
        float component2 = ColorLong.component2(color);
        float component3 = ColorLong.component3(color);
        float alpha = ColorLong.alpha(color);
        ColorSpace colorSpace = this.middle;
        // transformXy returns x and y as two float bit patterns packed in one long: x in the high
        // 32 bits, y in the low 32 bits.
        long xy = colorSpace.transformXy(component1, component2, component3);
        float intBitsToFloat = Float.intBitsToFloat((int) (xy >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (xy & 0xFFFFFFFFL));
        float transformZ = colorSpace.transformZ(component1, component2, component3);
        float[] scale = this.scaleFactors;
        // A null scale array means no white point adjustment, and the transformed values pass
        // through unchanged.
        if (scale != null) {
            intBitsToFloat *= scale[0];
            intBitsToFloat2 *= scale[1];
            transformZ *= scale[2];
        }
        return this.outlet.convert(intBitsToFloat, intBitsToFloat2, transformZ, alpha, this.inlet);
    }

    // Per-channel white point ratios, used only for intent 3 when exactly one of the two spaces matches.
    private static float[] scaleFactorsFor(ColorSpace source, ColorSpace destination, int intent) {
        float[] referenceWhite = ReferenceWhite.whitePoint;
        if (intent != 3) {
            return null;
        }
        boolean sourceMatches = ActionBarHelper.matchesSpace(source.id, 12884901888L);
        boolean destinationMatches = ActionBarHelper.matchesSpace(destination.id, 12884901888L);
        // Returns null when both spaces match or neither does, so a ratio is built only when
        // exactly one side matches.
        if ((sourceMatches && destinationMatches) || (!sourceMatches && !destinationMatches)) {
            return null;
        }
        ColorSpace colorSpace = source;
        if (!sourceMatches) {
            colorSpace = destination;
        }
        Illuminant illuminant = ((ColorSpaceWithIlluminant) colorSpace).illuminant;
        // Each side uses the illuminant's white point if it matches and the reference white if
        // not. Example: if only the source matches, each channel is the illuminant white divided
        // by the reference white.
        float[] whitePoint = sourceMatches ? illuminant.getWhitePoint() : referenceWhite;
        float[] whitePoint2 = destinationMatches ? illuminant.getWhitePoint() : referenceWhite;
        return new float[]{whitePoint[0] / whitePoint2[0], whitePoint[1] / whitePoint2[1], whitePoint[2] / whitePoint2[2]};
    }

    private static ColorSpace toRgbIfNeeded(ColorSpace colorSpace) {
        return ActionBarHelper.matchesSpace(colorSpace.id, 12884901888L) ? MathUtils.toRgb(colorSpace) : colorSpace;
    }

    public ColorConnector(ColorSpace source, ColorSpace destination, int intent) {
        // The original destination becomes the inlet and is passed on to the outlet's convert.
        this(destination, toRgbIfNeeded(source), toRgbIfNeeded(destination), scaleFactorsFor(source, destination, intent));
    }

    public ColorConnector(ColorSpace inlet, ColorSpace middle, ColorSpace outlet, float[] scaleFactors) {
        this.inlet = inlet;
        this.middle = middle;
        this.outlet = outlet;
        this.scaleFactors = scaleFactors;
    }
}
