/*
 * Wraps an androidx ViewModelProvider whose factory hands creation to an AdapterFactory, so the
 * store returns the view model it already holds for a key or makes one the first time.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Gets an activity's view models from its store, making missing ones with the app's factory.
 */
public final class ActivityViewModelProvider {
    public final ViewModelProvider provider;

    public ActivityViewModelProvider(ViewModelStore store, AdapterFactory factory, CreationExtras extras) {
        // Adapts AdapterFactory to the androidx factory contract; the cast throws
        // ClassCastException if the factory returns an Adapter that is not of modelClass.
        ViewModelProvider.Factory adapter = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(factory.createAdapter(modelClass));
            }
        };
        this.provider = new ViewModelProvider(store, adapter, extras);
    }

    public final ViewModel c(KotlinClassReference modelClass, String key) {
        return this.provider.get(key, (Class<ViewModel>) modelClass.cls);
    }
}
