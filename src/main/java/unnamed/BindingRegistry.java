/*
 * Maps each event class to a concurrent map from handler to executor and keeps a deque of pending
 * items; registerDefaultHandler binds the default pair for RegisteredEvent.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class BindingRegistry implements EventSource {
    public final HashMap bindings;
    public ArrayDeque pending;

    public BindingRegistry() {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        this.bindings = new HashMap<>();
        this.pending = new ArrayDeque<>();
    }

    /**
     * Locks the registry so the inner map is created only once; a second call rewrites the same
     * key, leaving one default binding.
     */
    public final void registerDefaultHandler() {
        HandlerExecutor executor = HandlerExecutor.DEFAULT;
        RegisteredHandler handler = RegisteredHandler.DEFAULT;
        synchronized (this) {
            if (!this.bindings.containsKey(RegisteredEvent.class)) {
                this.bindings.put(RegisteredEvent.class, new ConcurrentHashMap<>());
            }
            ((ConcurrentHashMap) this.bindings.get(RegisteredEvent.class)).put(handler, executor);
        }
    }
}
