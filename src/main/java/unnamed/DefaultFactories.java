package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view-model factory of owners without their own: calls the class's no-argument constructor.
 */
public final class DefaultFactories implements ViewModelFactory {
    public static final DefaultFactories INSTANCE = new DefaultFactories();

    private DefaultFactories() {
    }

    @Override
    public ViewModel create(Class<?> modelClass, ModelExtras extras) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
