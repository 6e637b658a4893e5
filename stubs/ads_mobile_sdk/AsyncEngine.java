// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the engine that runs ad background work.
package ads_mobile_sdk;

import java.util.concurrent.Executor;

/** Runs ad engine tasks on its executor. */
public final class AsyncEngine {
    public final Executor executor;

    public AsyncEngine(Executor executor) {
        this.executor = executor;
    }
}
