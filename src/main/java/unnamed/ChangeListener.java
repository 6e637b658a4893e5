package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

/**
 * Hands out an owner's view models: the one stored under a key when it has the asked class,
 * otherwise a new one from the factory, stored under that key.
 */
public final class ChangeListener {
    public final ViewModelStore store;
    public final ViewModelFactory factory;
    public final ModelExtras extras;

    public ChangeListener(ViewModelStore store, ViewModelFactory factory, ModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public ViewModel get(ModelType type, String key) {
        ViewModel model = store.get(key);
        if (type.javaClass.isInstance(model)) {
            return model;
        }
        model = factory.create(type.javaClass, extras);
        store.put(key, model);
        return model;
    }
}
