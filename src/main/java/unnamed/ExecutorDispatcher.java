/*
 * Adapts a plain Executor into a coroutine dispatcher that can also schedule delays. dispatch
 * hands runnables to the executor; runAfterDelay and resumeAfterDelay use the executor's own
 * scheduling only when it is a ScheduledExecutorService, and otherwise fall back to DefaultDelay.
 * Each rejection from the executor becomes a CancellationException, with the rejection as its
 * cause, that is passed to EdgeToEdgeHelper.cancelContext for the affected context; the work then
 * goes to a fallback. The identity of the wrapped executor defines equality, hashing and the
 * string form.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // For a ScheduledThreadPoolExecutor, the reflective method held in ExecutorReflection is
        // invoked with true when it exists; any Throwable from the reflection is swallowed, so it
        // never makes construction fail.
        Method method = ExecutorReflection.removeOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorReflection.removeOnCancelPolicy;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void close() {
        // Only an ExecutorService is shut down; a plain Executor has no lifecycle here and is left
        // untouched.
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor object, which
        // matches the identityHashCode used in hashCode.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final Disposable runAfterDelay(long j, Runnable runnable, CoroutineContextElement coroutineContextElement) {
        ScheduledFuture<?> schedule;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        // Delays are in milliseconds. A null schedule, from an executor that cannot schedule or
        // from a rejection, sends the same delay, task and context to DefaultDelay instead.
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                EdgeToEdgeHelper.cancelContext(coroutineContextElement, cancellationException);
                schedule = null;
            }
        } else {
            schedule = null;
        }
        if (schedule != null) {
            // The scheduled future is returned wrapped in FutureDisposable, so the caller disposes
            // of the task through that future.
            return new FutureDisposable(schedule);
        }
        return DefaultDelay.INSTANCE.runAfterDelay(j, runnable, coroutineContextElement);
    }

    @Override
    public final void resumeAfterDelay(long j, ResumableContinuation continuation) {
        ScheduledFuture<?> schedule;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        if (scheduledExecutorService != null) {
            // The continuation is resumed by a ResumeRunnable built with this dispatcher and the
            // continuation.
            ResumeRunnable resumeRunnable = new ResumeRunnable(11, this, continuation);
            CoroutineContextElement context = continuation.context;
            try {
                schedule = scheduledExecutorService.schedule(resumeRunnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                EdgeToEdgeHelper.cancelContext(context, cancellationException);
                schedule = null;
            }
        } else {
            schedule = null;
        }
        if (schedule != null) {
            // Ties the pending future to the continuation's cancellation through FutureCanceller,
            // so cancelling the continuation reaches the scheduled task.
            continuation.onCancellation(new FutureCanceller(schedule, 0));
        } else {
            DefaultDelay.INSTANCE.resumeAfterDelay(j, continuation);
        }
    }

    @Override
    public final void dispatch(CoroutineContextElement coroutineContextElement, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            EdgeToEdgeHelper.cancelContext(coroutineContextElement, cancellationException);
            DispatcherKey key = Defaults2.defaultConfig;
            // After a rejection, the runnable is dispatched again on IoDispatcher with the same
            // context rather than being dropped.
            IoDispatcher.INSTANCE.dispatch(coroutineContextElement, runnable);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
