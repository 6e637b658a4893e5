package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The location client's registered listeners, by key; unregistering one completes its task with
 * whether it was registered.
 */
public final class LocationClient {
    public final Map<RegistrationKey, Object> listeners = new ConcurrentHashMap<>();

    public void registerListener(RegistrationKey key, Object listener) {
        listeners.put(key, listener);
    }

    public void unregisterListener(RegistrationKey key, boolean removeAll, TaskCompletionSource completion) {
        boolean removed = listeners.remove(key) != null;
        if (removeAll) {
            listeners.keySet().removeIf(other -> other.listener == key.listener);
        }
        completion.trySetResult(removed);
    }
}
