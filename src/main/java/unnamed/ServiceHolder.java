/*
 * Immutable holder that groups a lifecycle owner holder, a database result listener and a fragment
 * result observer so they travel together as one value.
 */
package unnamed;

public final class ServiceHolder
{
    public final LifecycleOwnerHolder lifecycleOwnerHolder;
    public final DatabaseResultListener resultListener;
    public final FragmentResultObserver resultObserver;

    public ServiceHolder(final LifecycleOwnerHolder lifecycleOwnerHolder, final DatabaseResultListener resultListener, final FragmentResultObserver resultObserver) {
        this.lifecycleOwnerHolder = lifecycleOwnerHolder;
        this.resultListener = resultListener;
        this.resultObserver = resultObserver;
    }
}
