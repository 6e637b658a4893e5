/*
 * Applies a plain function to a future's result through Guava's Futures.transform, running it on
 * the given executor once the input future completes.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Chains on futures, handed on to Guava's Futures.
 */
public final class FutureChains {
    private FutureChains() {
    }

    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }
}
