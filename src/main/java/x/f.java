package x;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import unnamed.BaseFuture;

/**
 * A future (obfuscated name) that can take its result from another future: n runs once it is
 * done, u describes pending work, x follows another future.
 */
public abstract class f extends BaseFuture {
    public void n() {
    }

    public String u() {
        return null;
    }

    @Override
    public final void done() {
        n();
    }

    @Override
    public final String describe() {
        return u();
    }

    /** Completes this future as the given one completes; false when this one is already done. */
    public final boolean x(ListenableFuture future) {
        if (isDone()) {
            return false;
        }
        future.addListener(() -> {
            if (future.isCancelled()) {
                cancel(false);
                return;
            }
            try {
                setResult(future.get());
            } catch (ExecutionException e) {
                setFailure(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable t) {
                setFailure(t);
            }
        }, MoreExecutors.directExecutor());
        return true;
    }
}
