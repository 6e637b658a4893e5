/*
 * A Runnable whose work is picked by mode, with first and second holding mode-specific arguments.
 * Mode 0 schedules a DelayedTask on an AsyncEngine's executor, 1 runs a command at a given thread
 * priority, 2 loads the signals engine for a request and records the SDK version, and any other
 * mode forwards an input event to its sink. Callers must pass argument types that match the mode,
 * because each branch casts them.
 */
package unnamed;

import android.view.InputEvent;

import ads_mobile_sdk.AsyncEngine;
import ads_mobile_sdk.EngineException;
import ads_mobile_sdk.EngineHolder;
import ads_mobile_sdk.InputEventSink;
import ads_mobile_sdk.LatencyLogger;
import ads_mobile_sdk.SignalRequest;
import ads_mobile_sdk.SignalsManager;
import ads_mobile_sdk.ThreadPolicies;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public TaskRunnable(int mode, Object a, Object b) {
        this.mode = mode;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
            {
                AsyncEngine engine = (AsyncEngine) first;
                TaskConfig config = (TaskConfig) second;
                engine.executor.execute(new DelayedTask(engine, config, 1, 0L, 1));
                return;
            }
            case 1:
            {
                Integer priority = (Integer) first;
                Runnable command = (Runnable) second;
                ThreadPolicy policy = ThreadPolicies.DEFAULT;
                // Unboxing throws NullPointerException when no priority is given. The priority
                // applies to whichever thread runs this and is not restored after command returns.
                int n = priority;

                android.os.Process.setThreadPriority(n);
                command.run();
                return;
            }
            case 2:
            {
                SignalsManager manager = (SignalsManager) first;
                SignalRequest request = (SignalRequest) second;
                EngineHolder ts = manager.engineHolder;

                ts.getClass();

                LatencyLogger latencyLogger = ts.latencyLogger;

                // The measured latency covers both prepare and load. Success is recorded with code
                // 3000.
                long startMs = System.currentTimeMillis();
                l1: {
                    try {
                        ts.load(ts.prepare(request));
                        latencyLogger.recorder.record(3000, System.currentTimeMillis() - startMs, null, null);

                        TaskCompletionSource resultHolder = new TaskCompletionSource();
                        resultHolder.setResult(Boolean.TRUE);
                        resultHolder.getTask();

                        // Breaking out of l1 skips the throw, so only the success path reaches the
                        // version update.
                        break l1;
                    } catch (EngineException e) {
                        LatencyLogger logger = ts.latencyLogger;
                        logger.logFailure(e.code, System.currentTimeMillis() - startMs, e);
                    } catch (Exception e) {
                        LatencyLogger logger = ts.latencyLogger;
                        logger.logFailure(4010, System.currentTimeMillis() - startMs, e);
                    }
                    // Failures are logged with the engine's own code, or 4010 for any other
                    // exception, then surfaced as StatusException(2). sdkVersion is left
                    // unchanged.
                    throw new StatusException(2);
                }

                // The version string is this fixed prefix followed by the request config's
                // versionName.
                StringBuilder obj = new StringBuilder("2.1009080615.");
                obj.append(request.config.versionName());
                manager.sdkVersion.set(obj.toString());
                return;
            }
            default:
            {
                InputEventSink publisher = (InputEventSink) first;
                InputEvent event = (InputEvent) second;
                publisher.onInputEvent(event);
                return;
            }
        }
    }
}
