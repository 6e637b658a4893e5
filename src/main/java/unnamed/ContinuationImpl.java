/*
 * Base continuation that stores its coroutine context and lazily wraps itself in a dispatching
 * continuation when the context holds a dispatcher under ProtoDefaults2.interceptorKey.
 * intercepted() builds and caches that wrapper, and releaseIntercepted() waits for it, detaches
 * its reusable continuation and replaces the cache with ContinuationMarkers.RELEASED.
 */
package unnamed;

import java.util.Objects;

public abstract class ContinuationImpl extends BaseContinuation {

    private transient Continuation2 intercepted;
    private final CoroutineContextElement _context;

    public ContinuationImpl(Continuation2 completion, CoroutineContextElement context) {
        super(completion);
        this._context = context;
    }

    /** A suspend lambda of the given arity. */
    public ContinuationImpl(int arity, Continuation2 completion) {
        // The arity is not kept; construction is the same as with the completion alone.
        this(completion);
    }

    public ContinuationImpl(Continuation2 completion) {
        // Inherits the completion's context; with a null completion the context stays null and
        // getContext() throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContextElement getContext() {
        CoroutineContextElement context = this._context;
        Objects.requireNonNull(context);
        return context;
    }

    public final Continuation2 intercepted() {
        Continuation2 intercepted = this.intercepted;
        if (intercepted == null) {
            CoroutineDispatcherBase interceptor = (CoroutineDispatcherBase) this.getContext().get(ProtoDefaults2.interceptorKey);
            if (interceptor != null) {
                intercepted = new DispatchingContinuation(interceptor, this);
            } else {
                // Without a dispatcher the continuation itself serves as its intercepted form and
                // is cached as well.
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2 intercepted = this.intercepted;
        // Only a real wrapper needs releasing; the interceptor must still be in the context or
        // requireNonNull throws.
        if (intercepted != null && intercepted != this) {
            ContextEntry element = this.getContext().get(ProtoDefaults2.interceptorKey);
            Objects.requireNonNull(element);
            CoroutineDispatcherBase continuationInterceptor = (CoroutineDispatcherBase) element;
            DispatchingContinuation continuation = (DispatchingContinuation) intercepted;
            continuation.awaitRelease();
            ReusableContinuation job = continuation.reusableContinuation();
            if (job != null) {
                job.detach();
            }
        }
        this.intercepted = ContinuationMarkers.RELEASED;
    }
}
