/*
 * Gives each lifecycle owner one cached coroutine scope built on a SupervisorJob and the immediate
 * main dispatcher. A lifecycle observer cancels that job on destroy and removes the map entry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The coroutine scope of an activity or fragment: runs on the main thread and is cancelled when
 * the owner is destroyed.
 */
public final class ScopeProvider {
    /**
     * Weak keys let an entry disappear once its owner is unreachable, even if no destroy event
     * arrives.
     */
    private static final Map<LifecycleOwner, CoroutineScope> scopes = new WeakHashMap<>();

    private ScopeProvider() {
    }

    public static synchronized CoroutineScope scope(LifecycleOwner owner) {
        CoroutineScope scope = scopes.get(owner);
        if (scope == null) {
            // A SupervisorJob keeps one failing child from cancelling the owner's other
            // coroutines.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
            scopes.put(owner, scope);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    job.cancel(null);
                    // The observer runs outside the synchronized method, so it takes the class
                    // monitor, the same lock a static synchronized method uses.
                    synchronized (ScopeProvider.class) {
                        scopes.remove(source);
                    }
                }
            });
        }
        return scope;
    }
}
