package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that runs background requests.
 */
public interface WorkExecutor extends Executor {
}
