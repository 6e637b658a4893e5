/*
 * Future whose run passes its delegate ListenableFuture to the inherited x call; after n clears
 * the field, run does nothing and u returns null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFuture extends x.f implements Runnable {
    public ListenableFuture delegate;

    @Override // x.f
    public final void n() {
        this.delegate = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // One read into a local keeps the null check and the call on the same value.
        ListenableFuture listenableFuture = this.delegate;
        if (listenableFuture != null) {
            x(listenableFuture);
        }
    }

    @Override // x.f
    public final String u() {
        ListenableFuture listenableFuture = this.delegate;
        if (listenableFuture == null) {
            return null;
        }
        return "delegate=[" + listenableFuture + "]";
    }
}
