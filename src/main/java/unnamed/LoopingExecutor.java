/*
 * Executor that queues tasks and runs them on whichever thread calls runLoop. execute puts each
 * task into an unbounded blocking queue, and runLoop takes tasks one at a time and runs each
 * inside a trace section for as long as running stays true. When a wait or a task fails with an
 * InterruptedIOException or a RuntimeException, the loop stores the error and sets quitting. From
 * then on every runLoop call rethrows that stored error instead of running anything.
 */
package unnamed;

import android.os.Trace;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class LoopingExecutor implements Executor {
    /**
     * The queue is unbounded, so put never waits for capacity.
     */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue<>();
    /**
     * The first failure stays recorded, so later runLoop calls rethrow it. A deadline timeout is
     * also stored here, because SocketTimeoutException extends InterruptedIOException.
     */
    public InterruptedIOException interruptedError;
    public RuntimeException runtimeError;
    public boolean running;
    /**
     * Set once a failure ends the loop and never cleared, so a failed executor stays unusable.
     */
    public boolean quitting;

    /**
     * i is a deadline in milliseconds for the whole call, not for each task; 0 means wait for
     * tasks without limit.
     */
    public final void runLoop(int i) {
        try {
            TraceSectionStarter.j("");
            try {
                long nanoTime = System.nanoTime();
                // Worked example: i = 500 gives convert = 500,000,000 ns. If 200 ms have already
                // passed, the next wait is given convert - now + start, which is 300,000,000 ns.
                long convert = TimeUnit.NANOSECONDS.convert(i, TimeUnit.MILLISECONDS);
                // A stored interruption takes precedence; otherwise the stored runtime error is
                // rethrown.
                if (this.quitting) {
                    InterruptedIOException interruptedIOException = this.interruptedError;
                    if (interruptedIOException != null) {
                        throw interruptedIOException;
                    }
                    throw this.runtimeError;
                }
                // This guard rejects a task that calls runLoop again on the same executor while
                // the loop is running.
                if (this.running) {
                    throw new IllegalStateException("Cannot run loop when it is already running.");
                }
                this.running = true;
                while (this.running) {
                    try {
                        // dequeue() throws InterruptedIOException without declaring it; this keeps the catch below legal
                        if (false) {
                            throw (InterruptedIOException) null;
                        }
                        // Once the remaining time is zero or negative, poll still returns a task
                        // that is already queued; otherwise it returns null, which becomes a
                        // timeout.
                        Runnable dequeue = i == 0 ? dequeue(0L, false) : dequeue(convert - System.nanoTime() + nanoTime, true);
                        TraceSectionStarter.j("");
                        try {
                            // The task's trace section is ended on both the normal path and the
                            // failing path. Any error from ending it is attached as suppressed to
                            // the task's own error.
                            dequeue.run();
                        } catch (Throwable e) {
                            try {
                                Trace.endSection();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                            throw e;
                        }
                        Trace.endSection();
                    } catch (InterruptedIOException e) {
                        this.running = false;
                        this.quitting = true;
                        this.interruptedError = e;
                        throw e;
                    } catch (RuntimeException e2) {
                        this.running = false;
                        this.quitting = true;
                        this.runtimeError = e2;
                        throw e2;
                    }
                }
            } catch (Throwable e) {
                try {
                    Trace.endSection();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            Trace.endSection();
        } catch (Throwable undeclared) {
            // sneakyThrow lets the checked InterruptedIOException escape although runLoop declares
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Untimed calls block in take until a task arrives; timed calls wait at most timeoutNanos.
     */
    public final Runnable dequeue(long timeoutNanos, boolean timed) {
        LinkedBlockingQueue queue = this.queue;
        Runnable runnable;
        try {
            if (!timed) {
                runnable = (Runnable) queue.take();
            } else {
                runnable = (Runnable) queue.poll(timeoutNanos, TimeUnit.NANOSECONDS);
            }
        } catch (InterruptedException e) {
            // Converts thread interruption into an InterruptedIOException and keeps the original
            // as the cause.
            InterruptedIOException interrupted = new InterruptedIOException();
            interrupted.initCause(e);
            throw sneakyThrow(interrupted);
        }
        // poll returns null only when the wait ran out, which is reported as a
        // SocketTimeoutException.
        if (runnable == null) {
            throw sneakyThrow(new SocketTimeoutException());
        }
        return runnable;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        if (runnable != null) {
            try {
                this.queue.put(runnable);
                return;
            } catch (InterruptedException e) {
                // Interruption while queuing a task is reported as a rejected execution.
                throw new RejectedExecutionException(e);
            }
        }
        NullRunnableError.k();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
