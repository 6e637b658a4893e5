package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * A float property of shapes that animations read and write (androidx FloatPropertyCompat).
 */
public abstract class FloatValueProperty extends FloatPropertyCompat<ShapeData> {
    protected FloatValueProperty() {
        super("interpolation");
    }
}
