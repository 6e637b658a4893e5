package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a step again and again at a fixed interval until stopped. */
public final class PeriodicTask {
    public final Runnable step;
    public final long intervalMillis;
    public boolean stopped;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PeriodicTask(Runnable step, long intervalMillis) {
        this.step = step;
        this.intervalMillis = intervalMillis;
    }

    /** Runs one step and, unless stopped, schedules the next. */
    public static void runStep(PeriodicTask task) {
        if (task.stopped) {
            return;
        }
        task.step.run();
        task.handler.postDelayed(new DispatchRunnable2(task, 7), task.intervalMillis);
    }
}
