/*
 * A float property adapter for ShapeElement. Reading delegates to ShapeElement.readValue. setValue
 * casts its target and then throws NullPointerException.
 */
package unnamed;

public final class ShapeProperty extends FloatValueProperty {

    @Override
    public final float getValue(Object object) {
        return ShapeElement.readValue((ShapeElement) object);
    }

    @Override
    public final void setValue(ShapeData object, float value) {
        ShapeElement shapePath = (ShapeElement) (Object) object;
        throw null;
    }
}
