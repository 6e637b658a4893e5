// Stands in for the ads SDK (package ads_mobile_sdk), which no registry serves: the bridge from an ad request callback to a coroutine.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/** Resumes the waiting coroutine once, when the request completes. */
public final class CompletionBridge {
    public final AtomicBoolean completed;
    public final Object continuation;

    public CompletionBridge(AtomicBoolean completed, Object continuation) {
        this.completed = completed;
        this.continuation = continuation;
    }
}
