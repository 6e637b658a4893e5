package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Abstract base class for workers.
 */
public abstract class AbstractWorker
{
  /**
   * Starts at -256.
   */
  public final AtomicInteger progressState = new AtomicInteger(0xFFFFFF00);
  /**
   * The worker's {@link Context}
   */
  public final Context context;
  /**
   * Parameters of this worker
   *
   * @see WorkerParameters
   */
  public final WorkerParameters workerParams;
  /**
   * Starts false and nothing here sets it, so subclasses decide when it becomes true.
   */
  public boolean stopped = false;

  /**
   * @param ctx   The {@link Context}
   * @param input The {@link WorkerParameters}
   */
  public AbstractWorker( final Context ctx, WorkerParameters input )
  {
    // Both arguments are stored as given, with no null check here.
    context = ctx;
    workerParams = input;
  }

  /**
   * @return {@link WorkFuture}
   */
  public abstract WorkFuture startWork();

  /**
   * @return {@link WorkFuture}
   */
  public abstract WorkFuture stopWork();
}
