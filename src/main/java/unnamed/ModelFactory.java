package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view-model factory that hands creation on to another one, such as an activity's default.
 */
public final class ModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory base;

    public ModelFactory(ViewModelProvider.Factory base) {
        this.base = base;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return base.create(modelClass, extras);
    }
}
