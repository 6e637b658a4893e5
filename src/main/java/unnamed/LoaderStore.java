package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** The loaders of one owner, kept in a view model so they survive configuration changes. */
public final class LoaderStore extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LoaderStore();
        }
    };

    public final Loaders loaders = new Loaders();

    /** Loader infos by id, ids in ascending order. */
    public static final class Loaders {
        public int size;
        public int[] keys = new int[4];
        public Object[] values = new Object[4];

        public Object valueAt(int index) {
            return values[index];
        }
    }
}
