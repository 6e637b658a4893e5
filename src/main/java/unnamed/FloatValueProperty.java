package unnamed;

/**
 * A float property of shapes that animations read and write.
 */
public abstract class FloatValueProperty {
    public abstract float getValue(Object object);

    public abstract void setValue(ShapeData object, float value);
}
