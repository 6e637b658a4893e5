package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;
import java.util.Map;

/**
 * The extras handed to view-model factories: those of the activity, plus the app's own in map.
 */
public final class ModelExtras extends CreationExtras {
    public final CreationExtras base;
    public final Map<Object, Object> map = new HashMap<>();

    public ModelExtras(CreationExtras base) {
        this.base = base;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return map.containsKey(key) ? (T) map.get(key) : base.get(key);
    }
}
