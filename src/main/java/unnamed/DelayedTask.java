package unnamed;

import android.util.Log;

/**
 * Runs an engine task after its delay; a failed attempt is tried again on the engine's executor
 * until the task's attempts are used up.
 */
public final class DelayedTask implements Runnable {
    public final ads_mobile_sdk.AsyncEngine engine;
    public final TaskConfig config;
    public final int attempt;
    public final long delayMs;
    public final int kind;

    public DelayedTask(ads_mobile_sdk.AsyncEngine engine, TaskConfig config, int attempt, long delayMs, int kind) {
        this.engine = engine;
        this.config = config;
        this.attempt = attempt;
        this.delayMs = delayMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (delayMs > 0) {
                Thread.sleep(delayMs);
            }
            config.work.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            if (attempt < config.maxAttempts) {
                engine.executor.execute(new DelayedTask(engine, config, attempt + 1, delayMs * 2 + 1000L, kind));
            } else {
                Log.w("Ads", "engine task failed", e);
            }
        }
    }
}
