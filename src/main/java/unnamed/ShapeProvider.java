/*
 * Interface for objects that hand out a ViewModelStore through getShape.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ShapeProvider {
    ViewModelStore getShape();
}
