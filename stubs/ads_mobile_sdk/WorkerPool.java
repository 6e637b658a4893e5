// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the pool of ad worker coroutines.
package ads_mobile_sdk;

/** The dispatcher the ad workers run on and the jobs launched for them. */
public final class WorkerPool {
    public Object dispatcher;
    public Object jobs;

    public WorkerPool(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
