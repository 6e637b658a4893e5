package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Makes the view models of an owner.
 */
public interface ViewModelFactory {
    ViewModel create(Class<?> modelClass, ModelExtras extras);
}
