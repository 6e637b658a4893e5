package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view-model factory that androidx's ViewModelProvider can use: by default it builds models
 * through their no-argument constructor; kind tells the merged factories apart.
 */
public abstract class FactoryBase implements ViewModelProvider.Factory {
    public final int kind;

    public FactoryBase(int kind, byte unused) {
        this.kind = kind;
    }

    public ViewModelBase create3(Class modelClass) {
        return ModelFallback.createFallback(modelClass);
    }

    public ViewModelBase create2(Class modelClass, ModelExtras extras) {
        return create3(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) create3(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) create2(modelClass, extras instanceof ModelExtras ? (ModelExtras) extras : new ModelExtras(extras));
    }
}
