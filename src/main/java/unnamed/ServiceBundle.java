/*
 * Bundles the eight collaborators a component uses into final fields set once by the constructor,
 * so each stays fixed for the bundle's life.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

/**
 * The services one component needs, gathered once from their suppliers.
 */
public final class ServiceBundle {
    public final Application application;
    public final LocalStore store;
    public final Handler mainHandler;
    public final HandlerExecutor mainExecutor;
    public final ConfigStore config;
    public final WorkExecutor workExecutor;
    public final TimeSource timeSource;
    public final LogSink logSink;

    /**
     * Each argument is stored as given, with no null checks or copies, so a null supplier result
     * stays null in its field.
     */
    public ServiceBundle(Application application, LocalStore store, Handler mainHandler, HandlerExecutor mainExecutor,
            ConfigStore config, WorkExecutor workExecutor, TimeSource timeSource, LogSink logSink) {
        this.application = application;
        this.store = store;
        this.mainHandler = mainHandler;
        this.mainExecutor = mainExecutor;
        this.config = config;
        this.workExecutor = workExecutor;
        this.timeSource = timeSource;
        this.logSink = logSink;
    }
}
