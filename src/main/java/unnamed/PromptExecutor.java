package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs the biometric prompt's callbacks on the main thread. Kind 0 is the only kind.
 */
public final class PromptExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PromptExecutor(int kind) {
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
