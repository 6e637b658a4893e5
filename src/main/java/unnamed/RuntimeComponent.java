/*
 * Builds the event transport runtime lazily. The provider lambda locks on this component and
 * creates a wall clock and an event store backed by the events database. It creates a scheduler
 * that shares that store, and caches the result in runtime so every later call returns that same
 * object.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;

/**
 * The transport runtime's wiring: runtimeProvider makes the runtime once (clocks, event store,
 * scheduler) and returns it afterwards.
 */
public final class RuntimeComponent {
    /** Events are kept for a week. */
    private static final long MAX_EVENT_AGE = 7L * 24 * 60 * 60 * 1000;
    public final DependencyProvider runtimeProvider;
    private EventTransportRuntime runtime;

    public RuntimeComponent(Context context) {
        // Prefers the application context, so the cached runtime holds it rather than the caller's
        // context; falls back to the given context when there is none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.runtimeProvider = () -> {
            // Locking on the component means concurrent first calls build only one runtime, and
            // runtime is only written inside this block.
            synchronized (this) {
                if (runtime == null) {
                    Clock wallClock = new Clock() {
                        @Override
                        public long getTime() {
                            return System.currentTimeMillis();
                        }
                    };
                    // MAX_EVENT_AGE works out to 604,800,000 ms (7 × 24 × 60 × 60 × 1000).
                    EventStore store = new EventStore(wallClock, new EventStore.Config(MAX_EVENT_AGE),
                            new EventTransport(EventTransport.DB_VERSION, app, "com.google.android.datatransport.events"));
                    SettingsHolder scheduler = SettingsHolder.of(app);
                    // The scheduler gets the same store instance the runtime receives, so both
                    // work on the same queued events.
                    scheduler.store = store;
                    runtime = new EventTransportRuntime(wallClock, new ElapsedRealtimeClock(1), store, scheduler,
                            new ViewModelProvider(Executors.newSingleThreadExecutor()));
                }
                return runtime;
            }
        };
    }
}
