package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Runs each task at once in the calling thread.
 */
public final class InlineExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();

    private InlineExecutor() {
    }
}
