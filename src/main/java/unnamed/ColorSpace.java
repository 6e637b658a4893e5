package unnamed;

/**
 * A colour space: its name, its packed model (id; 3 << 32 is RGB) and its number, and the
 * conversions of its components to and from CIE XYZ.
 */
public abstract class ColorSpace {
    public final String name;
    public final long id;
    public final int number;

    public ColorSpace(String name, long model, int number) {
        this.name = name;
        this.id = model;
        this.number = number;
    }

    /** x and y of the XYZ value of the components, packed as float bits (x high). */
    public abstract long toXy(float first, float second, float third);

    public abstract float toZ(float first, float second, float third);

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    /** The packed colour, in the given space, of an XYZ value and alpha. */
    public abstract long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace);

    public final long transformXy(float first, float second, float third) {
        return toXy(first, second, third);
    }

    public final float transformZ(float first, float second, float third) {
        return toZ(first, second, third);
    }

    public final long convert(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        return xyzaToColor(x, y, z, alpha, colorSpace);
    }

    @Override
    public String toString() {
        return name + " (id=" + number + ")";
    }
}
