/*
 * A completion handler tied to one AwaitGroup and one shared continuation. A failure tries to
 * resume the continuation with the error and, if that succeeds, disposes every handle in the
 * disposer list. A success atomically decrements the group's pending counter, and the handler that
 * brings it to zero collects each deferred's completed value, in array order, and resumes the
 * continuation with that list. The disposer field is read and written with volatile semantics
 * through Unsafe at an offset resolved when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DisposableJob extends CancellableJob {
  public static final AtomicReferenceFieldUpdater disposerUpdater =
      AtomicReferenceFieldUpdater.newUpdater(
          DisposableJob.class, Object.class, "_disposer$volatile");

  public static final long disposerOffset;

  static {
    try {
      // If the field lookup fails, class initialization fails with the original throwable.
      disposerOffset =
          UnsafeHolder.unsafe.objectFieldOffset(
              DisposableJob.class.getDeclaredField("_disposer$volatile"));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final AwaitGroup node;

  private volatile Object _disposer$volatile;

  public final DisposerList getDisposer() {
    return (DisposerList) UnsafeHolder.unsafe.getObjectVolatile(this, disposerOffset);
  }

  public final void setDisposer(DisposerList value) {
    UnsafeHolder.unsafe.putObjectVolatile(this, disposerOffset, value);
  }

  public final PendingContinuation continuation;
  public Disposable owner;

  @Override
  public void onCompleted(Throwable cause) {
    if (cause != null) {
      final ResumeToken token = continuation.tryResumeWithError(new FailedResult(cause, false), null);
      // A null token means this handler could not resume the continuation, so nothing is completed
      // or disposed.
      if (token != null) {
        continuation.completeResume(token);
        DisposerList disposer = getDisposer();
        if (disposer != null) {
          disposer.disposeAll();
        }
      }
    } else if (AwaitGroup.pendingCountUpdater.decrementAndGet(node) == 0) {
      final ArrayList<Object> results = new ArrayList<>(node.deferreds.length);
      for (final FlaggedInterface handle : node.deferreds) {
        results.add(handle.getCompleted());
      }
      continuation.resumeWith(results);
    }
  }

  @Override
  public boolean isHandlerActive() {
    return false;
  }

  public DisposableJob(final AwaitGroup node, final PendingContinuation continuation) {
    super();
    this.node = node;
    this.continuation = continuation;
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
