package unnamed;

/**
 * A colour space with a white point.
 */
public abstract class ColorSpaceWithIlluminant extends ColorSpace {
    public final Illuminant illuminant;

    public ColorSpaceWithIlluminant(String name, long model, int number, Illuminant illuminant) {
        super(name, model, number);
        this.illuminant = illuminant;
    }
}
