/*
 * Mirrors an androidx lifecycle onto observers of a SessionSource. The constructor registers this
 * holder with that lifecycle, so each androidx event runs onStateChanged, which records the
 * event's target state and forwards the event to every observer. Listeners are told only on
 * ON_DESTROY. dispatchEvent pushes an event in by hand along the same path, and addObserver
 * replays upward events so a late observer catches up.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * The lifecycle of a SessionSource, following the androidx lifecycle it is built on: it keeps
 * the current state and tells its observers of every event, and its listeners of the end.
 */
public final class LifecycleOwnerHolder implements LifecycleEventObserver {
    public final SessionSource owner;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<Object> observers = new ArrayList<>();
    public final ArrayList<SessionActionListener> listeners = new ArrayList<>();

    public LifecycleOwnerHolder(SessionSource owner, Lifecycle lifecycle) {
        this.owner = owner;
        lifecycle.addObserver(this);
    }

    /** Adds an observer and brings it up to the current state. */
    public final void addObserver(Object observer) {
        observers.add(observer);
        Lifecycle.Event[] upward = {Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME};
        for (Lifecycle.Event event : upward) {
            // compareTo follows LifecycleState's declaration order; if that order runs upward from
            // INITIALIZED, a holder in STARTED replays ON_CREATE and ON_START but not ON_RESUME.
            if (currentState.compareTo(LifecycleState.valueOf(event.getTargetState().name())) >= 0) {
                dispatch(observer, event);
            }
        }
    }

    public final void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public final void addListener(SessionActionListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(SessionActionListener listener) {
        listeners.remove(listener);
    }

    /** Handles the event as if the lifecycle this follows had sent it. */
    public final void dispatchEvent(LifecycleEvent event) {
        // The source is passed as null because onStateChanged never reads it. Both valueOf calls
        // need matching constant names, and androidx's getTargetState throws for ON_ANY.
        onStateChanged(null, Lifecycle.Event.valueOf(event.name()));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleState target = LifecycleState.valueOf(event.getTargetState().name());
        // Both fields always take the same value here.
        this.currentState = target;
        this.state = target;
        // Iterating a copy lets observers add or remove observers during dispatch without a
        // ConcurrentModificationException.
        for (Object observer : new ArrayList<>(observers)) {
            dispatch(observer, event);
        }
        // Listeners run after all observers have seen the destroy event, also over a copy.
        if (event == Lifecycle.Event.ON_DESTROY) {
            for (SessionActionListener listener : new ArrayList<>(listeners)) {
                listener.onAction(owner);
            }
        }
    }

    private void dispatch(Object observer, Lifecycle.Event event) {
        // An observer implementing several of these interfaces gets a call through each one. The
        // compat interface only hears resume and pause.
        if (observer instanceof LifecycleObserverCompat) {
            LifecycleObserverCompat compat = (LifecycleObserverCompat) observer;
            if (event == Lifecycle.Event.ON_RESUME) {
                compat.onResume(owner);
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                compat.onPause(owner);
            }
        }
        if (observer instanceof LifecycleStateObserver) {
            ((LifecycleStateObserver) observer).onStateChanged(owner, LifecycleEvent.valueOf(event.name()));
        }
        if (observer instanceof LifecycleObserver) {
            ((LifecycleObserver) observer).onStateChanged(owner, LifecycleEvent.valueOf(event.name()));
        }
    }
}
