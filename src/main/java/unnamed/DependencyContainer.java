package unnamed;

import java.util.HashMap;

/** The dependencies a component is created with, by type or key; appState is the app's provider. */
public final class DependencyContainer {
    public final Object appState;
    private final HashMap<Object, Object> values = new HashMap<>();

    public DependencyContainer(Object appState) {
        this.appState = appState;
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public Object getDependency(Class<?> type) {
        return values.get(type);
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
