package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Extras for creating a view model; EMPTY carries none. */
public final class ViewModelOptions extends CreationExtras {
    public static final ViewModelOptions EMPTY = new ViewModelOptions();

    @Override
    public <T> T get(Key<T> key) {
        return null;
    }
}
