package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * The store of an activity's view models.
 */
public final class ModelStore extends ViewModelStore {
}
