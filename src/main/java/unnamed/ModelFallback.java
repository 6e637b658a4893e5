/*
 * Creates a view model reflectively through its declared no-argument constructor, turning each
 * checked reflective failure into an unchecked exception.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds a view model through its no-argument constructor.
 */
public final class ModelFallback {
    private ModelFallback() {
    }

    public static ViewModelBase createFallback(Class modelClass) {
        try {
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // The cause is kept, so an exception thrown by the constructor itself stays visible.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
