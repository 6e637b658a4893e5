/*
 * Single-method interface for objects that return a Guava ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureProvider {
   ListenableFuture getFuture();
}
